// Stand-in for the ad network's banner listener.
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

interface x_2 {
    fun a(bid: d?)
    fun b(error: a_2?)
    fun c(error: c_2)
}
