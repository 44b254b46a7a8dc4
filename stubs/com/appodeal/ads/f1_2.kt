// Stand-in for the mediation SDK's location settings.
package com.appodeal.ads

open class f1_2(@JvmField var sendLocation: Boolean = false, @JvmField var sendLocationType: Boolean = false) {
    fun canSendLocation(): Boolean = sendLocation

    fun canSendLocationType(): Boolean = sendLocationType
}
