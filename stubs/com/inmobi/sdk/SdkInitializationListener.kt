// Stand-in for the ad SDK's initialization listener.
package com.inmobi.sdk

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: String?)
}
