// Stand-in for the ad SDK's banner request and its builder.
package io.bidmachine.banner

import android.content.Context
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import org.bidon.bidmachine.impl.b

class BannerRequest {
    @JvmField var networks: String? = null
    @JvmField var size: BannerSize? = null
    @JvmField var priceFloorParams: PriceFloorParams? = null
    @JvmField var customParams: CustomParams? = null
    @JvmField var loadingTimeOut = 0
    @JvmField var listener: b? = null
    @JvmField var bidPayload: String? = null
    @JvmField var requestedWith: Context? = null

    /**
     * Here request only records the context and never calls the listener, unlike BidMachine, where
     * it sends the ad request.
     */
    fun request(context: Context) {
        requestedWith = context
    }

    class Builder {
        private val r = BannerRequest()
        fun setNetworks(v: String) = apply { r.networks = v }
        fun setSize(v: BannerSize) = apply { r.size = v }
        fun setPriceFloorParams(v: PriceFloorParams) = apply { r.priceFloorParams = v }
        fun setCustomParams(v: CustomParams) = apply { r.customParams = v }
        fun setLoadingTimeOut(v: Int) = apply { r.loadingTimeOut = v }
        fun setListener(v: b) = apply { r.listener = v }
        fun setBidPayload(v: String) = apply { r.bidPayload = v }
        fun build() = r
    }
}
