// Stand-in for the ad SDK's store API, keeping each result under its id.
package com.unity3d.services.store.core.api

object Store {
    @JvmField val results = HashMap<Int?, String?>()

    @JvmStatic
    fun a(id: Int?, result: String?) {
        results[id] = result
    }
}
