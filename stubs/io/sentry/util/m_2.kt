// Stand-in for the error-tracking random source.
package io.sentry.util

import java.util.Random

class m_2(private val random: Random = Random()) {
    fun b(): Double = random.nextDouble()
}
