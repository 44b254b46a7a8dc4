// Stand-in for the encoder interface.
package c3

fun interface a_2 {
    fun a(value: Any?, context: f3.e)
}
