// Stand-in for a shared default instance.
package z

class d {
    companion object {
        @JvmField val a = d()
    }
}
