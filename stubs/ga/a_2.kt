// Stand-in for a coroutine state flow helper.
package ga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object a_2 {
    @JvmStatic
    fun j(value: Int, scope: CoroutineScope): MutableStateFlow<Any?> = MutableStateFlow(value)
}
