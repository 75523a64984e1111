package com.solrovex.maps.mine.managers

import com.google.android.gms.ads.nativead.NativeAd
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the native ad that the details screen shows. The ad SDK's stand-in never delivers one,
 * so no ad is loaded and [getAd] answers null.
 */
@Singleton
class AdManager @Inject constructor() {
    /**
     * Nothing in this class assigns this field, so getAd always returns null.
     */
    private var nativeAd: NativeAd? = null

    fun getAd(): NativeAd? = nativeAd
}
