// Stand-in for a value type handed to an encoder.
package m2

class a_2(@JvmField val a: Any?)
