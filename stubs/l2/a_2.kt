// Stand-in for the memoizing provider.
package l2

class a_2 private constructor(private var provider: p9.a_2?) : b {
    private var done = false
    private var instance: Any? = null

    @Synchronized
    override fun get(): Any? {
        if (!done) {
            instance = provider!!.get()
            done = true
            provider = null
        }
        return instance
    }

    companion object {
        @JvmStatic
        fun a(provider: p9.a_2): p9.a_2 = provider as? a_2 ?: a_2(provider)
    }
}
