// Stand-in for a directory provider over the context.
package k2

import android.content.Context

class e(private val source: p9.a_2, private val kind: Int) : l2.b {
    override fun get(): Any? {
        val context = source.get() as Context
        return if (kind == 0) context.filesDir else context.cacheDir
    }
}
