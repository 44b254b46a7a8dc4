/*
 * Maps each SentryLevel to an android.util.Log priority and prints the message under the tag
 * "Sentry", adding the throwable's stack trace on a new line when one is given.
 */
package io.sentry.android.core

import android.util.Log
import io.sentry.ILogger
import io.sentry.SentryLevel

/** Logger that writes to android.util.Log. */
class AndroidLogger : ILogger {
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val priority = when (level) {
            SentryLevel.DEBUG -> Log.DEBUG
            SentryLevel.INFO -> Log.INFO
            SentryLevel.WARNING -> Log.WARN
            SentryLevel.ERROR -> Log.ERROR
            // FATAL goes to Log.ASSERT, the highest Android priority.
            SentryLevel.FATAL -> Log.ASSERT
        }
        Log.println(priority, "Sentry", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
