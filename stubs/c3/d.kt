// Stand-in for the object encoder interface.
package c3

fun interface d : a_2
