// Stand-in for the advertising id provider: a per-app id kept in the app's preferences.
package com.appodeal.advertising

import android.content.Context
import java.util.UUID

object AdvertisingInfo {
    @JvmStatic
    fun getAdvertisingProfile(context: Context): AdvertisingProfile {
        val prefs = context.getSharedPreferences("advertising_info", 0)
        val id = prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        return AdvertisingProfile(id, prefs.getBoolean("limit_ad_tracking", false))
    }

    data class AdvertisingProfile(val id: String, val isLimitAdTrackingEnabled: Boolean)
}
