// Stand-in for the ad SDK's viewability manager.
package net.pubnative.lite.sdk.viewability

import android.app.Application

class ViewabilityManager {
    @JvmField var application: Application? = null

    companion object {
        @JvmStatic
        fun a(manager: ViewabilityManager?, app: Application?) {
            manager!!.application = app
        }
    }
}
