// Stand-in for the mediation SDK's adapter events.
package org.bidon.sdk.adapter

import org.bidon.sdk.config.BidonError

sealed class AdEvent {
    data class LoadFailed(val cause: BidonError) : AdEvent()
}
