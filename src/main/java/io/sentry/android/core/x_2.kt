package io.sentry.android.core

/** Config held by the kind-21 holder. */
class x_2
