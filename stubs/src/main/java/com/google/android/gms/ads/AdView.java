// Stand-in for the Google Mobile Ads SDK, written for this project from the app's call sites; not the SDK's code.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that never gets an ad: it stays an empty view of no size. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Does nothing: there is no ad to show. */
    public void loadAd(AdRequest request) {}

    /** Marks the banner as done with; nothing else is held. */
    public void destroy() {
        destroyed = true;
    }

    /** Whether destroy has been called. */
    public boolean isDestroyed() {
        return destroyed;
    }
}
