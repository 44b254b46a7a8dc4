// Stand-in for an ad type's request controller.
package com.appodeal.ads

import android.util.Log
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.networking.LoadingError
import org.json.JSONObject

open class p_2(@JvmField val f: AdType, @JvmField val g_3: Listener) {
    interface Listener {
        fun k(request: n6_2, ad: Any?, error: LoadingError)
        fun s(ad: d5_2, unit: d3_2, extra: Any?)
        fun o(ad: d5_2, unit: d3_2, extra: Any?)
    }

    @JvmField var i = false
    @JvmField var o: com.appodeal.ads.waterfall_filter.a_2? = null
    var response: JSONObject? = null
        private set
    val loading = ArrayList<n6_2>()

    fun l(event: String, message: String) {
        Log.d("AdController", "$f $event: $message")
    }

    fun m(response: JSONObject) {
        this.response = response
    }

    // Loads the request's waterfall; an empty one is no fill.
    open fun v(request: n6_2) {
        if (request.a.isEmpty() && request.b.isEmpty()) g_3.k(request, null, LoadingError.NoFill)
        else loading.add(request)
    }
}
