// Stand-in for the mediation adapter's banner load parameters.
package org.bidon.bidmachine

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.stats.models.BidType

class a_2(
    @JvmField val a: Double,
    @JvmField val b: AdUnit,
    @JvmField val c: Context,
    @JvmField val d: BannerFormat,
    @JvmField val e: Long,
    @JvmField val f: String?
) {
    class AdUnit(@JvmField val bidType: BidType)
}
