// Stand-in for the Google User Messaging Platform SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.ump;

/** No form is ever shown here; only the dismissal listener type is needed. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
