// Stand-in for the instance provider of the context.
package ha

class a_2(@JvmField val b: Any?) : l2.b {
    override fun get(): Any? = b
}
