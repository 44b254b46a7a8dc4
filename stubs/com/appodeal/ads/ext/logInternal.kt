// Stand-in for the mediation SDK's internal log function.
package com.appodeal.ads.ext

fun logInternal(tag: String, message: String) {
    android.util.Log.d(tag, message)
}
