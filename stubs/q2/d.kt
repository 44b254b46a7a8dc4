// Stand-in for a store built from two parts.
package q2

class d(@JvmField val a: Any?, @JvmField val b: Any?)
