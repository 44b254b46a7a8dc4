// Stand-in for the mediation adapter's banner listener.
package org.bidon.meta.impl

import com.facebook.ads.AdView

class d(@JvmField val adapter: e, @JvmField val params: b) : AdView.AdListener {
    @JvmField var loaded: AdView? = null

    override fun onAdLoaded(ad: AdView) {
        loaded = ad
    }
}
