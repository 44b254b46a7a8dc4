// Stand-in for the error-tracking logger interface.
package io.sentry

interface ILogger {
    fun log(level: SentryLevel, message: String, throwable: Throwable?)
}
