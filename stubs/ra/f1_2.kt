// Stand-in for the state flow factory.
package ra

import kotlinx.coroutines.flow.MutableStateFlow

object f1_2 {
    @JvmStatic
    fun c(value: Any?): s1_2 = MutableStateFlow(value)
}
