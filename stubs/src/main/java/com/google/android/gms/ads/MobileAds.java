// Stand-in for the Google Mobile Ads SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public final class MobileAds {
    private static final AtomicInteger initializeCount = new AtomicInteger();

    private MobileAds() {}

    /** Records the call only; nothing is set up. */
    public static void initialize(Context context) {
        initializeCount.incrementAndGet();
    }

    /** How many times initialize has been called in this process. */
    public static int getInitializeCount() {
        return initializeCount.get();
    }
}
