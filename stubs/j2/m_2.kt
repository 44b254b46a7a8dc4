// Stand-in for the executor provider.
package j2

import java.util.concurrent.Executors

class m_2 private constructor() : l2.b {
    override fun get(): Any? = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val a = m_2()
    }
}
