// Stand-in for the ad SDK's banner view and its load config.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

/**
 * loadAd calls onAdLoaded at once, with no request and no error path, unlike the real SDK.
 */
class AdView(context: Context, @JvmField val placementId: String, @JvmField val adSize: AdSize) : FrameLayout(context) {
    @JvmField var loadConfig: LoadConfig? = null

    fun buildLoadAdConfig() = LoadConfig()

    fun loadAd(config: LoadConfig) {
        loadConfig = config
        config.listener?.onAdLoaded(this)
    }

    interface AdListener {
        fun onAdLoaded(ad: AdView)
    }

    class LoadConfig {
        @JvmField var listener: AdListener? = null
        @JvmField var bid: String? = null
        fun withAdListener(v: AdListener) = apply { listener = v }
        fun withBid(v: String?) = apply { bid = v }
        fun build() = this
    }
}
