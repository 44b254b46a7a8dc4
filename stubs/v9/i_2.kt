// Stand-in for the coroutine continuation type.
package v9

typealias i_2 = kotlin.coroutines.Continuation<Any?>
