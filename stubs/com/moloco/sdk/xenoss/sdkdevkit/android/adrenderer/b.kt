// Stand-in for the ad renderer's listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

interface b {
    fun a()
    fun e(error: a_2?)
    fun a(internalError: c_2)
}
