// Stand-in for the metrics request messages.
package com.moloco.sdk

class MetricsRequest {
    class PostMetricsRequest {
        class CountEvent(@JvmField val name: String, @JvmField val tags: List<String>, @JvmField val count: Int) {
            companion object {
                @JvmStatic fun newBuilder() = f5_2()
            }
        }

        class TimerEvent(@JvmField val name: String, @JvmField val tags: List<String>, @JvmField val elapsedMs: Long) {
            companion object {
                @JvmStatic fun newBuilder() = h5_2()
            }
        }
    }
}
