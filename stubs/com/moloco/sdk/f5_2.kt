// Stand-in for the count event builder.
package com.moloco.sdk

class f5_2 {
    private var name = ""
    private var tags = emptyList<String>()
    private var count = 0
    fun c(name: String) = apply { this.name = name }
    fun a(tags: List<String>) = apply { this.tags = tags }
    fun b(count: Int) = apply { this.count = count }
    fun build() = MetricsRequest.PostMetricsRequest.CountEvent(name, tags, count)
}
