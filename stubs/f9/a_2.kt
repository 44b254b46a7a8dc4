// Stand-in for a holder that applies definitions.
package f9

import com.appodeal.ads.utils.reflection.a_2 as Definition

class a_2 {
    @JvmField val definitions = LinkedHashSet<Definition>()

    // A definition applies once; applying it again is a failure.
    fun a(definition: Definition): Result<Unit> =
        if (definitions.add(definition)) Result.success(Unit)
        else Result.failure(IllegalStateException("Definition already applied: $definition"))
}
