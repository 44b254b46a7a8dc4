// Stand-in for the uploader built from its parts.
package p2

class g(@JvmField val a: List<Any?>)
