// Stand-in for the banner's render error handling task.
package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class p_2(
    private val banner: s_2,
    private val listener: x_2?,
    private val value: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        banner.h = value
        listener?.b(value)
    }
}
