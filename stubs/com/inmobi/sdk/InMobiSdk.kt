// Stand-in for the ad SDK's entry point.
package com.inmobi.sdk

object InMobiSdk {
    @JvmStatic
    fun c(listener: SdkInitializationListener?, error: String?) {
        listener?.onInitializationComplete(error)
    }
}
