// Stand-in for the cache file remover.
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File

object b {
    @JvmStatic
    fun a(options: SentryOptions, folder: String, fileName: String) {
        File(File(options.cacheDirPath ?: return, folder), fileName).delete()
    }
}
