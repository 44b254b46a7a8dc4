// Stand-in for the metrics upload payload.
package com.moloco.sdk.acm.http

import com.moloco.sdk.MetricsRequest.PostMetricsRequest.CountEvent
import com.moloco.sdk.MetricsRequest.PostMetricsRequest.TimerEvent
import org.json.JSONArray
import org.json.JSONObject

class f_2(@JvmField val a: List<CountEvent>, @JvmField val b: List<TimerEvent>) {
    fun json(): String {
        fun ev(name: String, tags: List<String>) = JSONObject().put("name", name).put("tags", JSONArray(tags))
        return JSONObject()
            .put("count_events", JSONArray(a.map { ev(it.name, it.tags).put("count", it.count) }))
            .put("timer_events", JSONArray(b.map { ev(it.name, it.tags).put("elapsed_ms", it.elapsedMs) }))
            .toString()
    }
}
