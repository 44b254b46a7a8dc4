// Stand-in for the mediation SDK's banner manager.
package org.bidon.sdk.ads.banner

import org.bidon.sdk.config.BidonError

class BannerManager {
    @JvmField var error: BidonError? = null
    @JvmField var shown: BannerView? = null
}
