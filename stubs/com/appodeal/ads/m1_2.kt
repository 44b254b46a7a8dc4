// Stand-in for the posted load path.
package com.appodeal.ads

import com.appodeal.ads.context.i_2

class m1_2(private val loader: l1_2) {
    companion object {
        @JvmStatic
        fun a(context: i_2, request: b5_2, settings: f1_2) {
            k1_2.a.post { request.b!!.v(request.a!!) }
        }
    }
}
