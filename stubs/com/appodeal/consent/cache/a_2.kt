// Stand-in for the consent SDK's fallback read of a consent stored as one JSON string.
package com.appodeal.consent.cache

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class a_2(private val key: f_2, private val prefs: d, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? =
        prefs.a.getString(key.a, null)?.let { JSONObject(it) }
}
