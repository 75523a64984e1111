// Stand-in for the Google User Messaging Platform SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Updates succeed and consent is already given, so ads may be requested and no form is shown;
 * unless a test says that consent is still to be given: then the form stays up until the test
 * answers it.
 */
public final class UserMessagingPlatform {
    private static boolean consentGiven = true;
    private static ConsentForm.OnConsentFormDismissedListener shownForm;

    private static final ConsentInformation INFO = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Always succeeds and ignores params, unlike UMP, which can report a FormError to
            // onFailure.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return consentGiven;
        }
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /**
     * With consent given, calls the listener on the main thread with no error, as if no form was
     * required; else the form is shown until {@link #answerConsentForm} closes it.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentGiven) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        } else {
            shownForm = listener;
        }
    }

    /** For tests: whether consent is given already (the default) or still to be asked for. */
    public static void setConsentGiven(boolean given) {
        consentGiven = given;
        shownForm = null;
    }

    /** For tests: the user consents on the shown form, which closes. */
    public static void answerConsentForm() {
        consentGiven = true;
        ConsentForm.OnConsentFormDismissedListener listener = shownForm;
        shownForm = null;
        listener.onConsentFormDismissed(null);
    }
}
