// Stand-in for the Google User Messaging Platform SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
