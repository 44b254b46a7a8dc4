// Stand-in for an ad SDK internal whose nested handler keeps what it is handed.
package com.my.target

class p6_2 {
    class d {
        @JvmField var value: String? = null

        fun a(v: String?) {
            value = v
        }
    }
}
