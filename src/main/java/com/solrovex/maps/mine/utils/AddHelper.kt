/*
 * Binds a loaded native ad to its NativeAdView. The headline, body and call-to-action views are
 * each filled with the ad's text and registered on the ad view, and only then is the ad handed
 * over with setNativeAd.
 */
package com.solrovex.maps.mine.utils

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solrovex.maps.mine.R

object AddHelper {
    /** Fills layout_native_ad's views with the ad's texts and hands the ad to its view. */
    fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body).apply { text = nativeAd.body }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
        adView.setNativeAd(nativeAd)
    }
}
