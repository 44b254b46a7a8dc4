// Stand-in for an ad SDK internal that keeps what it is handed.
package com.my.target

class q2_2 {
    @JvmField var context: android.content.Context? = null

    fun a(v: android.content.Context?) {
        context = v
    }
}
