// Stand-in for an error-tracking hint provider.
package io.sentry.hints

class j_2 : l2.b {
    override fun get(): Any? = p2.a_2()
}
