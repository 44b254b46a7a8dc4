// Stand-in for an ad SDK internal that keeps what it is handed.
package com.my.target

class ib {
    @JvmField var value: String? = null

    fun f(v: String?) {
        value = v
    }
}
