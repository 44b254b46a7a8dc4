// Stand-in for a provider building the uploader.
package i2

class k : l2.b {
    @JvmField var a: p9.a_2? = null
    @JvmField var b: p9.a_2? = null
    @JvmField var c: p9.a_2? = null
    @JvmField var d: p9.a_2? = null
    @JvmField var e: p9.a_2? = null
    @JvmField var f: p9.a_2? = null
    @JvmField var g: p9.a_2? = null

    override fun get(): Any? = p2.g(listOf(a, b, c, d, e, f, g).map { it?.get() })
}
