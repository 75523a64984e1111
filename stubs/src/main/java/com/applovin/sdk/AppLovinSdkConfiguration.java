// Stand-in for the AppLovin MAX SDK, written for this project from the app's call sites; not the SDK's code.
package com.applovin.sdk;

/** Passed to the initialization listener; the app reads nothing from it. */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {}
}
