// Stand-in for the error-tracking data categories.
package io.sentry

enum class k { All, Error, Session, Attachment, Transaction, Replay, Unknown }
