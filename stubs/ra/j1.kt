// Stand-in for the sharing start policy.
package ra

import kotlinx.coroutines.flow.SharingStarted

object j1 {
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.Eagerly
}
