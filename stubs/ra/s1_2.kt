// Stand-in for the mutable state flow type.
package ra

typealias s1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
