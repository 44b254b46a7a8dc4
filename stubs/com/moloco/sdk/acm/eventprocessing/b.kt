// Stand-in for the event type table: 1 count, 2 timer.
package com.moloco.sdk.acm.eventprocessing

object b {
    @JvmField val a = intArrayOf(1, 2)
}
