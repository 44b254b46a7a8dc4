// Stand-in for the metrics logger.
package com.moloco.sdk.acm.services

import android.util.Log

object f_2 {
    @JvmStatic fun f(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic fun c(tag: String, msg: String, error: Throwable?, flags: Int) {
        Log.e(tag, msg, error)
    }
}
