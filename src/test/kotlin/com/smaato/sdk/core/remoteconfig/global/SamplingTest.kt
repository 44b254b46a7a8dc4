/*
 * Drives ValueHolder's sampling decision with a fixed random draw and checks the sample rate, the
 * sampled flags and which held decision wins. decide installs a Random whose nextDouble always
 * returns draw and clears it in finally, so one test's draw cannot reach a later decision.
 */
package com.smaato.sdk.core.remoteconfig.global

import com.appodeal.ads.context.c_2
import io.sentry.*
import io.sentry.util.*
import java.util.Random
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SamplingTest {
    private fun decide(o: SentryOptions, draw: Double, ctx: o5_2 = o5_2()): c_2 {
        o_2.a.set(m_2(object : Random() { override fun nextDouble() = draw }))
        try { return ValueHolder(o).createSamplingContext(ValueHolder(ctx)) } finally { o_2.a.remove() }
    }

    @Test
    fun drawsDownsampledTracesRate() {
        // Expected rate: 0.5 with downsampleFactor 1 gives 0.25, so the 0.3 draw is not sampled
        // and the 0.2 draw is. Profiles use rate 1.0.
        val o = SentryOptions().apply { tracesSampleRate = 0.5; profilesSampleRate = 1.0; backpressureMonitor.downsampleFactor = 1 }
        val d = decide(o, 0.3)
        assertEquals(0.25, d.sampleRate)
        assertFalse(d.sampled)
        assertTrue(d.profileSampled)
        assertTrue(decide(o, 0.2).sampled)
    }

    @Test
    fun heldDecisionsAndFallbacks() {
        val own = c_2(true, 1.0, false, null)
        val parent = c_2(false, 0.0, false, null)
        // A decision already on the context wins, its own one before the parent's, and is returned
        // as the same object.
        assertSame(own, decide(SentryOptions(), 0.5, o5_2(own, parent)))
        assertSame(parent, decide(SentryOptions(), 0.5, o5_2(null, parent)))
        // With enableTracing set and no rate, the rate becomes 1.0, so even a 0.99 draw samples;
        // with tracing off, nothing is sampled and no rate is set.
        val t = decide(SentryOptions().apply { enableTracing = true }, 0.99)
        assertTrue(t.sampled && t.sampleRate == 1.0)
        val n = decide(SentryOptions().apply { enableTracing = false }, 0.0)
        assertFalse(n.sampled || n.sampleRate != null)
    }

    @Test
    fun nullOptionsThrows() {
        val e = assertThrows(Exception::class.java) {
            // Reflection wraps the constructor's NullPointerException in an
            // InvocationTargetException, hence the check on cause.
            ValueHolder::class.java.getConstructor(SentryOptions::class.java).newInstance(null)
        }
        assertTrue(e.cause is NullPointerException)
    }
}
