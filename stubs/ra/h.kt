// Stand-in for the channel flow builder.
package ra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

fun h(block: suspend (ProducerScope<Any?>) -> Unit, context: CoroutineContext, capacity: Int, overflow: Int): Flow<Any?> =
    channelFlow { block(this) }.buffer(capacity, BufferOverflow.entries[overflow]).flowOn(context)
