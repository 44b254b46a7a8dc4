// Stand-in for the error-tracking severity levels.
package io.sentry

enum class SentryLevel { DEBUG, INFO, WARNING, ERROR, FATAL }
