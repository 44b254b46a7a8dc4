// Stand-in for the initializer built from its parts.
package p2

class h(@JvmField val a: List<Any?>)
