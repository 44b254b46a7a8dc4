// Stand-in for the stdlib collection plus.
package r9

object t_2 {
    @JvmStatic
    fun <T> P0(list: Collection<T>, other: Iterable<T>): List<T> = list + other
}
