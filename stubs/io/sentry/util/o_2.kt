// Stand-in for the per-thread random source holder.
package io.sentry.util

object o_2 {
    @JvmField val a: ThreadLocal<m_2> = ThreadLocal.withInitial { m_2() }
}
