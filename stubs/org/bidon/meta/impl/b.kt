// Stand-in for the mediation adapter's banner load parameters.
package org.bidon.meta.impl

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat

class b(@JvmField val a: Context, @JvmField val b: BannerFormat, @JvmField val e: String, @JvmField val f: String?)
