// Stand-in for the mediation SDK's logger.
package com.appodeal.ads.utils

object Log {
    @JvmStatic
    fun log(e: Exception) {
        android.util.Log.e("SDK", e.toString(), e)
    }

    @JvmStatic
    fun log(tag: String, sub: String, message: String) {
        android.util.Log.w(tag, "[$sub] $message")
    }

    @JvmStatic
    fun debug(tag: String, sub: String, message: String) {
        android.util.Log.d(tag, "[$sub] $message")
    }
}
