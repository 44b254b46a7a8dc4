// Stand-in for the mediation adapter's banner callback.
package com.appodeal.ads.unified

import android.view.View
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData

interface UnifiedBannerCallback : UnifiedAdCallback {
    fun onAdLoaded(view: View?, height: Int)
    fun onAdLoaded(view: View?, width: Int, data: ImpressionLevelData)
}
