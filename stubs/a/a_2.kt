// Stand-in for the adapter's revenue and error mapping helpers.
package a

import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseBannerAd

object a_2 {
    @JvmStatic
    fun b(ad: MobileFuseBannerAd?): ImpressionLevelData = ImpressionLevelData(ad?.price)

    @JvmStatic
    fun c(error: AdError): LoadingError {
        val message = error.errorMessage.orEmpty().lowercase()
        return when {
            "show" in message -> LoadingError.ShowFailed
            "fill" in message -> LoadingError.NoFill
            else -> LoadingError.InternalError
        }
    }
}
