// Stand-in for a stored metrics event.
package com.moloco.sdk.acm.db

class c_2(
    @JvmField val b: String,
    @JvmField val c: Long,
    @JvmField val d_3: Type,
    @JvmField val e: Double?,
    @JvmField val f: List<String>
) {
    enum class Type { COUNT, TIMER }
}
