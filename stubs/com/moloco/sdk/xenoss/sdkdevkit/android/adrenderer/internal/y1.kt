// Stand-in for the producer that forwards the inner state flow.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.smaato.sdk.core.remoteconfig.publisher.b
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class y1(@JvmField val a: b, completion: Continuation<*>?) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        ((a.c as MutableStateFlow<*>).value as StateFlow<*>).collect { scope.send(it) }
    }
}
