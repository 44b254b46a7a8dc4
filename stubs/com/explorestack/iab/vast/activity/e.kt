// Stand-in for the VAST player activity's playback state.
package com.explorestack.iab.vast.activity

class e(@JvmField val l_3: Listener?) {
    interface Listener {
        fun j(progress: Float, positionS: Int, durationS: Int)

        fun m(error: k1.a_2)
    }

    // A window of 19 positions: adding to a full window drops the oldest.
    @JvmField val R: java.util.ArrayDeque<Int> = object : java.util.ArrayDeque<Int>() {
        override fun addLast(e: Int) { if (size == 19) removeFirst(); super.addLast(e) }
    }
    @JvmField var S = 0
    @JvmField var T = 0f
    @JvmField val a = "VastActivity"

    fun m(error: k1.a_2) {
        p1.b.b(a, error.message ?: "error")
        l_3?.m(error)
    }
}
