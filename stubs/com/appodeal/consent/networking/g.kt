// Stand-in for the consent SDK's device info.
package com.appodeal.consent.networking

data class g(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean,
    val deviceType: String,
    val locale: String,
    val width: Int,
    val height: Int,
    val density: Float,
    val model: String?,
    val make: String?,
    val osVersion: String?,
    val theme: String
)
