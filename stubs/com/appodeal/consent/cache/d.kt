// Stand-in for the consent SDK's privacy preferences.
package com.appodeal.consent.cache

import android.content.Context
import android.content.SharedPreferences

class d(context: Context) {
    @JvmField
    var a: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", 0)

    // Snapshot of the preferences, taken by com.appodeal.ads.r0_2.
    @JvmField
    var b: Map<String, *> = emptyMap<String, Any?>()
}
