// Stand-in for the request timeout config block.
package com.moloco.sdk.internal.publisher.nativead.ui

import com.smaato.sdk.core.remoteconfig.publisher.b

class f_2(private val adapter: b, private val id: Int) : (x8.d) -> Unit {
    override fun invoke(request: x8.d) {
        request.timeoutMs = 10_000
    }
}
