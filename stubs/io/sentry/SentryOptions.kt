// Stand-in for the error-tracking options.
package io.sentry

import io.sentry.android.core.AndroidLogger

open class SentryOptions {
    class BackpressureMonitor {
        @JvmField var downsampleFactor = 0
        fun a(): Int = downsampleFactor
    }

    var profilesSampler: ((o5_2) -> Double?)? = null
    var profilesSampleRate: Double? = null
    var tracesSampler: ((o5_2) -> Double?)? = null
    var tracesSampleRate: Double? = null
    var enableTracing: Boolean? = null
    var backpressureMonitor = BackpressureMonitor()
    /**
     * Defaults to the Android logger here, whereas Sentry's own options start with a no-op logger.
     */
    var logger: ILogger = AndroidLogger()
    var cacheDirPath: String? = null
}
