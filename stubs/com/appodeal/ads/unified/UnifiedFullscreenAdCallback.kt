// Stand-in for the mediation adapter's fullscreen ad callback.
package com.appodeal.ads.unified

interface UnifiedFullscreenAdCallback : UnifiedAdCallback {
    fun onAdLoaded()
}
