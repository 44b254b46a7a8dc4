// Stand-in for the consent SDK's preference refresh run before consents are read.
package com.appodeal.ads

import android.content.Context
import com.appodeal.consent.cache.d
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class r0_2(private val prefs: d, private val context: Context, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    // Reopens the preferences and takes the snapshot the consent reads use.
    override suspend fun invoke(scope: CoroutineScope) {
        prefs.a = context.getSharedPreferences(context.packageName + "_preferences", 0)
        prefs.b = prefs.a.all.toMap()
    }
}
