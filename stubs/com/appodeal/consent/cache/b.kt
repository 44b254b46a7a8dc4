// Stand-in for the consent SDK's read of the stored consent entries of one key.
package com.appodeal.consent.cache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class b(private val key: f_2, private val prefs: d, continuation: Continuation<*>?) : suspend (CoroutineScope) -> JSONObject? {
    // The entries named key.a + "_..." in the snapshot; null when there are none.
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val json = JSONObject()
        for ((name, value) in prefs.b) {
            if (name.startsWith(key.a + "_")) json.put(name, value)
        }
        return if (json.length() == 0) null else json
    }
}
