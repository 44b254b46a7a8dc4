// Stand-in for an ad request's state.
package com.appodeal.ads

import org.json.JSONObject

class n6_2 {
    @JvmField var G: n6_2? = null
    @JvmField var g = false
    @JvmField var h = false
    @JvmField var j: String? = null
    @JvmField var a = ArrayList<JSONObject>()
    @JvmField var b = ArrayList<JSONObject>()
    @JvmField var k = 0L
}
