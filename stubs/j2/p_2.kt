// Stand-in for the runtime built by the container.
package j2

class p_2(
    @JvmField val a: io.sentry.hints.j_2,
    @JvmField val b: com.appodeal.ads.utils.reflection.a_2,
    @JvmField val c: o2.b,
    @JvmField val d: p2.g,
    @JvmField val e: p2.h
)
