// Stand-in for the user segment that is currently applied.
package com.appodeal.ads.segments

import com.appodeal.ads.modules.common.internal.adtype.AdType

class n_2(@JvmField val a: Long, @JvmField val b: Types) {
    class Types(private val disabled: Set<AdType>) {
        fun h(adType: AdType) = adType in disabled
    }

    companion object {
        @JvmField var current = n_2(-1, Types(emptySet()))
        @JvmStatic fun b(): n_2 = current
    }
}
