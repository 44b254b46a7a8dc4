// Stand-in for the options type taken by the rate limiter.
package io.sentry

typealias r4 = SentryOptions
