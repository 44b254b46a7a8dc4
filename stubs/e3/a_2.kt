// Stand-in for the fallback encoder.
package e3

fun interface a_2 : c3.d
