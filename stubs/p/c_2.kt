// Stand-in for a keyed weak reference entry.
package p

class c_2(@JvmField val key: Any?, value: Any?) : java.lang.ref.WeakReference<Any?>(value)
