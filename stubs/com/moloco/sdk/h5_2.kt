// Stand-in for the timer event builder.
package com.moloco.sdk

class h5_2 {
    private var name = ""
    private var tags = emptyList<String>()
    private var elapsed = 0L
    fun c(name: String) = apply { this.name = name }
    fun a(tags: List<String>) = apply { this.tags = tags }
    fun b(elapsed: Long) = apply { this.elapsed = elapsed }
    fun build() = MetricsRequest.PostMetricsRequest.TimerEvent(name, tags, elapsed)
}
