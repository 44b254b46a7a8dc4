// Stand-in for a found entry wrapper.
package p

class g(@JvmField val a: c_2)
