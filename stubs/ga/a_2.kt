// Stand-in for coroutine and result helpers.
package ga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object a_2 {
    @JvmStatic
    fun j(value: Int, scope: CoroutineScope): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun u(throwable: Throwable): Result<Any?> = Result.failure(throwable)
}
