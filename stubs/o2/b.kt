// Stand-in for the scheduler built from its parts.
package o2

class b(@JvmField val a: List<Any?>)
