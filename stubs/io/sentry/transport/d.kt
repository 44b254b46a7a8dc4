// Stand-in for the transport clock.
package io.sentry.transport

class d {
    companion object {
        @JvmField val a = d()
    }
}
