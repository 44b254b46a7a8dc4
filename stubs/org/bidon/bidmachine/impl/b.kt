// Stand-in for the mediation adapter's banner request listener.
package org.bidon.bidmachine.impl

import org.bidon.sdk.stats.models.BidType

class b(@JvmField val adapter: c_2, @JvmField val bidType: BidType)
