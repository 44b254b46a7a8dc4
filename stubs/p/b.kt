// Stand-in for a lookup key holder.
package p

class b(@JvmField val a: Any?)
