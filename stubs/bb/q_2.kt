// Stand-in for the mediation SDK's adapter registry, also used as its SDK info holder.
package bb

import com.appodeal.ads.initializing.c_2
import kotlinx.coroutines.flow.MutableStateFlow

class q_2 {
    // Registry role: a state flow of the registered adapters.
    @JvmField
    var c: Any? = null
    @JvmField
    var sdk: String? = null
    @JvmField
    var sdkVersion: String? = null

    constructor(adapters: List<c_2>) {
        c = MutableStateFlow(adapters)
    }

    constructor(kind: Int, sdk: String, sdkVersion: String) {
        this.sdk = sdk
        this.sdkVersion = sdkVersion
    }
}
