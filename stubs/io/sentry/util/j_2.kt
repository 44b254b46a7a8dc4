// Stand-in for the error-tracking null check.
package io.sentry.util

object j_2 {
    @JvmStatic
    fun <T> b(obj: T?, message: String): T = obj ?: throw NullPointerException(message)
}
