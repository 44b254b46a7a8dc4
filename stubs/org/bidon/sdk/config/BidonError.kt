// Stand-in for the mediation SDK's errors.
package org.bidon.sdk.config

sealed class BidonError {
    data class IncorrectAdUnit(val demandId: String, val message: String) : BidonError()
}
