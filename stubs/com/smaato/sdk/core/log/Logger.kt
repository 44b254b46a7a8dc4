// Stand-in for the SDK's logger, writing to the Android log.
package com.smaato.sdk.core.log

import android.util.Log

open class Logger {
    open fun debug(domain: LogDomain, message: String, vararg args: Any?) {
        Log.d(domain.name, message.format(*args))
    }

    open fun error(domain: LogDomain, message: String, vararg args: Any?) {
        Log.e(domain.name, message.format(*args))
    }
}
