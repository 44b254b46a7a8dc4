// Stand-in for the lookup of an ad type's key in the mediation config.
package io.sentry.config

import com.appodeal.ads.modules.common.internal.adtype.AdType

object a_2 {
    @JvmStatic
    fun d(adType: AdType): String = adType.name.lowercase()
}
