// Stand-in for an HTTP method.
package b9

class w_2(@JvmField val a: String) {
    companion object {
        @JvmField val b = w_2("GET")
    }
}
