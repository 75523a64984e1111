// Stand-in for the Firebase KTX entry point, written for this project from the app's call sites; not the SDK's code.
package com.google.firebase.ktx

/** Receiver for extension properties such as Firebase.remoteConfig. */
object Firebase
