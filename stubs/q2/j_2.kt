// Stand-in for a package name provider over the context.
package q2

class j_2(private val source: p9.a_2) : l2.b {
    override fun get(): Any? = (source.get() as android.content.Context).packageName
}
