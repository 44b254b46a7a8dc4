// Stand-in for the mediation adapter's banner adapter.
package org.bidon.meta.impl

import com.facebook.ads.AdView

class e {
    @JvmField var c: AdView? = null
}
