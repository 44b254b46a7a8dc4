// Stand-in for the HTTP request builder.
package x8

import b9.w_2

class d {
    @JvmField var url = ""
    @JvmField var method = w_2.b
    @JvmField var timeoutMs = 0
    fun b(method: w_2) {
        this.method = method
    }
}
