// Stand-in for a keyed holder over a reference queue.
package mb

class c_2(@JvmField val d: p.f_2, @JvmField val c: p.b) {
    // Drops the entries whose referent has been cleared.
    fun d(purge: Boolean) {
        if (purge) d.entries.values.removeIf { it.get() == null }
    }
}
