// Stand-in for the banner's shown handling task.
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.d
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class n_2(
    private val banner: s_2,
    private val listener: x_2?,
    private val value: d?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        banner.h = value
        listener?.a(value)
    }
}
