// Stand-in for the mediation SDK's adapter registration.
package com.appodeal.ads.initializing

import com.appodeal.ads.AdNetwork
import com.appodeal.ads.modules.common.internal.adtype.AdType

class c_2(
    @JvmField val a: Class<*>,
    @JvmField val e_3: Lazy<List<AdType>>,
    @JvmField val f: Lazy<AdNetwork>,
    @JvmField val d: List<AdType>
)
