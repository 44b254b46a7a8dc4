// Stand-in for a predicate over tagged candidates.
package d0

interface s_2 {
    fun apply(candidate: q_2): Boolean
}
