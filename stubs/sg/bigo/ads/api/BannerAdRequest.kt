// Stand-in for the ad SDK's banner request and its builder.
package sg.bigo.ads.api

class BannerAdRequest {
    class Builder {
        fun build() = BannerAdRequest()
    }
}
