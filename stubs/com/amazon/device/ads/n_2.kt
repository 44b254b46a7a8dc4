// Stand-in for a posted task that runs the pending action.
package com.amazon.device.ads

class n_2(@JvmField val a: Int) : Runnable {
    override fun run() {
        com.appodeal.ads.i6_2.c?.run()
    }
}
