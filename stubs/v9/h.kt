// Stand-in for the empty coroutine context holder.
package v9

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object h {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}
