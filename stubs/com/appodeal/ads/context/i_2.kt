// Stand-in for the shared context holder.
package com.appodeal.ads.context

class i_2 private constructor() {
    companion object {
        @JvmField val b = i_2()
    }
}
