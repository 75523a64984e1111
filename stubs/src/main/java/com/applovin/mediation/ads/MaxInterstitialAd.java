// Stand-in for the AppLovin MAX SDK, written for this project from the app's call sites; not the SDK's code.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import java.util.concurrent.atomic.AtomicInteger;

/** Never has an ad: isReady is false and every load reports a failure on the main thread. */
public class MaxInterstitialAd {
    private static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill";
        }
    };

    private static final AtomicInteger loadCount = new AtomicInteger();

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadCount.incrementAndGet();
        MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, NO_FILL));
        }
    }

    /** How many loads have been asked for in this process. */
    public static int getLoadCount() {
        return loadCount.get();
    }

    public boolean isReady() {
        return false;
    }

    /** Does nothing: there is never an ad to show. */
    public void showAd() {}
}
