// Stand-in for the mediation SDK's location data interface.
package com.appodeal.ads

import android.location.Location

interface LocationData {
    fun getDeviceLocation(): Location?
    fun getDeviceLocationType(): Int?
    fun obtainLatitude(): Float?
    fun obtainLongitude(): Float?
    fun obtainLocation(): Location?
}
