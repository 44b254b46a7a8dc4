// Stand-in for the scope cache writer.
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File
import org.json.JSONObject

class g(@JvmField val a: SentryOptions) {
    fun h(value: Any?, fileName: String) {
        val dir = File(a.cacheDirPath ?: return, ".scope-cache")
        dir.mkdirs()
        val json = if (value is String) JSONObject.quote(value) else JSONObject.wrap(value).toString()
        File(dir, fileName).writeText(json)
    }
}
