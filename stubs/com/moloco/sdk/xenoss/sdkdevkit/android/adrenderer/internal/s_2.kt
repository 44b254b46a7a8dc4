// Stand-in for a provider combining two providers.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class s_2(kind: Int, private val first: p9.a_2, private val second: p9.a_2) : l2.b {
    override fun get(): Any? = q2.d(first.get(), second.get())
}
