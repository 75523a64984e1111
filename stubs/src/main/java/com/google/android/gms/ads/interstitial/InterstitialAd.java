// Stand-in for the Google Mobile Ads SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import java.util.concurrent.atomic.AtomicInteger;

/** No interstitial is ever loaded: load always reports "no fill" on the main thread. */
public abstract class InterstitialAd {
    private static final AtomicInteger loadCount = new AtomicInteger();

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        loadCount.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    /** How many loads have been asked for in this process. */
    public static int getLoadCount() {
        return loadCount.get();
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
