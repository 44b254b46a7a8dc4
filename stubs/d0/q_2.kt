// Stand-in for a tagged candidate.
package d0

class q_2(@JvmField val tag: Any?)
