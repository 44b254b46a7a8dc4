// Stand-in for a pending action slot.
package com.appodeal.ads

object i6_2 {
    @JvmField var c: Runnable? = null
}
