// Stand-in for the holder of the last applied response.
package com.appodeal.ads

import org.json.JSONObject

object w1 {
    @JvmField var b: JSONObject? = null
    @JvmStatic fun a(response: JSONObject) {
        b = response
    }
}
