// Stand-in for a provider building the scheduler.
package com.appodeal.ads

class j5(
    private val a: p9.a_2, private val b: p9.a_2, private val c: p9.a_2,
    private val d: p9.a_2, private val e: p9.a_2
) : l2.b {
    override fun get(): Any? = o2.b(listOf(a.get(), b.get(), c.get(), d.get(), e.get()))
}
