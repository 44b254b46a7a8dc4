// Stand-in for the main thread handler holder.
package com.appodeal.ads

import android.os.Handler
import android.os.Looper

object k1_2 {
    @JvmField val a = Handler(Looper.getMainLooper())
}
