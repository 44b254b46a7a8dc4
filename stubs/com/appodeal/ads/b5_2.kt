// Stand-in for a request paired with its controller.
package com.appodeal.ads

class b5_2 {
    @JvmField var a: n6_2? = null
    @JvmField var b: p_2? = null
}
