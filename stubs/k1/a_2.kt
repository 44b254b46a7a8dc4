// Stand-in for the VAST module's error type.
package k1

class a_2(message: String) : Exception(message) {
    companion object {
        @JvmStatic
        fun b(message: String): a_2 = a_2(message)
    }
}
