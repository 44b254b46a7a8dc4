// Stand-in for the frame metrics collector.
package io.sentry.android.core.internal.util

import android.view.Choreographer

class n_2 {
    @JvmField var j: Choreographer? = null
}
