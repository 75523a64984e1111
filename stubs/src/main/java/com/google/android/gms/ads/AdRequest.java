// Stand-in for the Google Mobile Ads SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
