// Stand-in for the mediation SDK's show failure hand-off.
package org.bidon.sdk.ads.banner

import org.bidon.sdk.config.BidonError

object `BannerManager$showAd$1$1` {
    @JvmStatic
    fun b(manager: BannerManager?, error: BidonError?) {
        manager!!.error = error
    }
}
