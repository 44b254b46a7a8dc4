// Stand-in for a shared loading switch.
package com.appodeal.ads

import java.util.concurrent.atomic.AtomicBoolean

object l6_2 {
    @JvmField val e = AtomicBoolean()
}
