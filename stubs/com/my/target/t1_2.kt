// Stand-in for an ad SDK internal that keeps what it is handed.
package com.my.target

class t1_2 {
    @JvmField var params: HashMap<*, *>? = null

    fun a(v: HashMap<*, *>?) {
        params = v
    }
}
