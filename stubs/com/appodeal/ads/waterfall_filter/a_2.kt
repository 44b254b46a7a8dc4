// Stand-in for the waterfall built from a response's ads.
package com.appodeal.ads.waterfall_filter

import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.smaato.sdk.core.remoteconfig.publisher.b
import org.json.JSONObject

class a_2(private val response: JSONObject, @Suppress("UNUSED_PARAMETER") adType: AdType) {
    @JvmField val g = b(12)
    @JvmField val i: String = response.optString("main_id")

    // c gets precache ads, b_3 the others; ids in excluded are dropped.
    @Suppress("UNCHECKED_CAST")
    fun l(excluded: Collection<String>?) {
        val pre = g.c as ArrayList<Any?>
        val rest = g.b_3 as ArrayList<Any?>
        pre.clear()
        rest.clear()
        val ads = response.optJSONArray("ads") ?: return
        for (n in 0 until ads.length()) {
            val ad = ads.optJSONObject(n) ?: continue
            if (excluded != null && ad.optString("id") in excluded) continue
            (if (ad.optBoolean("precache")) pre else rest).add(ad)
        }
    }
}
