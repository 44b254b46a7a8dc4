// Stand-in for the ad network's banner, keeping its scope and last outcome.
package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.CoroutineScope

class s_2(@JvmField val g: CoroutineScope) {
    @JvmField
    var h: Any? = null
}
