// Stand-in for the result helper that rethrows failures.
package a9

object a_2 {
    @JvmStatic
    fun B(outcome: Result<*>) {
        outcome.getOrThrow()
    }
}
