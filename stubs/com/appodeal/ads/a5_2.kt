// Stand-in for the mediation SDK's shared state holding the location-off flag.
package com.appodeal.ads

import java.util.concurrent.atomic.AtomicBoolean

class a5_2 {
    @JvmField
    val g = AtomicBoolean(false)

    object b {
        @JvmField
        val a = a5_2()
    }
}
