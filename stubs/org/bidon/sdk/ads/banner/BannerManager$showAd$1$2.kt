// Stand-in for the mediation SDK's show success hand-off.
package org.bidon.sdk.ads.banner

object `BannerManager$showAd$1$2` {
    @JvmStatic
    fun a(view: BannerView?, manager: BannerManager?) {
        manager!!.shown = view
    }
}
