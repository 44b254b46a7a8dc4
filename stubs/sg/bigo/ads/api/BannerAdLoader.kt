// Stand-in for the ad SDK's banner loader.
package sg.bigo.ads.api

class BannerAdLoader {
    @JvmField var request: BannerAdRequest? = null

    fun loadAd(request: BannerAdRequest) {
        this.request = request
    }
}
