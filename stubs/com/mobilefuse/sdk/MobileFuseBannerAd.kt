// Stand-in for the ad network's banner view, its listener and sizes.
package com.mobilefuse.sdk

import android.content.Context
import android.widget.FrameLayout

class MobileFuseBannerAd(context: Context) : FrameLayout(context) {
    @JvmField
    var price: Double? = null

    interface Listener {
        fun onAdClicked()
        fun onAdCollapsed()
        fun onAdError(error: AdError)
        fun onAdExpanded()
        fun onAdExpired()
        fun onAdLoaded()
        fun onAdNotFilled()
        fun onAdRendered()
    }

    class AdSize(@JvmField val width: Int, @JvmField val height: Int)
}
