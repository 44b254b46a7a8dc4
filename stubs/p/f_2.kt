// Stand-in for a queue of keyed references.
package p

class f_2 {
    @JvmField val entries = LinkedHashMap<Any?, c_2>()

    fun g(key: Any?): c_2? = entries[key]
}
