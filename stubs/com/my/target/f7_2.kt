// Stand-in for an ad SDK internal that keeps what it is handed.
package com.my.target

class f7_2 {
    @JvmField var progressBar: android.widget.ProgressBar? = null

    fun a(v: android.widget.ProgressBar?) {
        progressBar = v
    }
}
