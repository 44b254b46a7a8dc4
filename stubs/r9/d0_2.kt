// Stand-in for the empty list singleton.
package r9

object d0_2 {
    @JvmField val a: List<Any?> = emptyList()
}
