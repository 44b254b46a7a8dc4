// Stand-in for the shared VAST event tracker provider.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

object m2_2 {
    private val tracker by lazy { l2_2() }

    @JvmStatic
    fun a(): l2_2 = tracker
}
