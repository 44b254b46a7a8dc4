// Stand-in for the provider interface.
package p9

fun interface a_2 {
    fun get(): Any?
}
