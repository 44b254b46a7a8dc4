// Stand-in for the mediation adapter's banner adapter.
package org.bidon.bidmachine.impl

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import org.bidon.sdk.adapter.AdEvent

class c_2(@JvmField val c: Demand) {
    @JvmField var d: BannerRequest? = null
    @JvmField var e: BannerView? = null
    @JvmField val events = ArrayList<AdEvent>()

    fun emitEvent(event: AdEvent) {
        events.add(event)
    }

    class Demand(@JvmField val demandId: String)
}
