/*
 * Covers four ValueHolder roles in mediation setup: removing networks by disabled name or ad type,
 * applying eCPM prices from a JSON map, looking up registered networks by ad type, and failing a
 * waiting coroutine on a consent error. The list helper turns JSON strings into a mutable
 * ArrayList of JSONObject, so the code under test can remove entries in place.
 */
package com.smaato.sdk.core.remoteconfig.global

import com.appodeal.ads.adapters.test.TestNetwork
import com.appodeal.ads.initializing.c_2
import com.appodeal.ads.initializing.d
import com.appodeal.ads.modules.common.internal.adtype.AdType.*
import com.google.android.ump.FormError
import kotlinx.coroutines.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediationTest {
    private fun list(vararg s: String) = s.mapTo(ArrayList()) { JSONObject(it) }

    @Test
    fun removesDisabledNetworksAndTypes() {
        val h = ValueHolder(JSONObject("""{"disable_networks":{"banner":["a","s"]},"disable_type":["video"]}"""))
        // A config matches the disabled list by name or, when it has no name, by status; b has an
        // empty status and survives.
        val n = list("""{"name":"a"}""", """{"status":"s"}""", """{"name":"b","status":""}""")
        h.removeDisabledNetworks(n, Banner)
        assertEquals(listOf("b"), n.map { it.optString("name") })
        // Mrec has no entry under disable_networks, so nothing more is removed.
        h.removeDisabledNetworks(n, Mrec)
        assertEquals(1, n.size)
        assertTrue(h.isTypeDisabled(Video))
        assertFalse(h.isTypeDisabled(Banner))
        // With no disable_type key, no type counts as disabled.
        assertFalse(ValueHolder(JSONObject()).isTypeDisabled(Video))
    }

    @Test
    fun appliesPrices() {
        val n = list("""{"id":"1","name":"a","cap":true}""", """{"id":"2","name":"b"}""", """{"id":"3","status":"c","cap":false}""",
            """{"id":"4","name":"d"}""", """{"id":"5","name":"d"}""", """{"id":"6","name":"e"}""")
        // Expected trace: id 1 (cap true) is dropped, ids 2 and 3 take prices 2 and 3 by name or
        // status, the two entries named d get no ecpm, and e gets none because it is outside the
        // set.
        ValueHolder.applyEcpmToNetworks(n, hashSetOf("a", "b", "c", "d"), JSONObject("""{"a":1,"b":2,"c":3,"d":4,"e":5}"""))
        assertEquals(listOf("2" to 2.0, "3" to 3.0, "4" to null, "5" to null, "6" to null), n.map { it.getString("id") to it.opt("ecpm") })
    }

    @Test
    fun findsRegisteredNetworks() {
        val net = TestNetwork()
        val reg = ValueHolder(bb.q_2(listOf(c_2(TestNetwork::class.java, lazyOf(listOf(Banner)), lazyOf(net), listOf(Video)))))
        // Availability is reported for Video only, while getAdNetwork resolves for Banner only,
        // and the name must match as well.
        assertEquals(setOf(d("test", "1", "2")), reg.getAvailableNetworks(Video))
        assertEquals(emptySet<d>(), reg.getAvailableNetworks(Native))
        assertSame(net, reg.getAdNetwork(Banner, "test"))
        assertNull(reg.getAdNetwork(Native, "test"))
        assertNull(reg.getAdNetwork(Banner, "nope"))
    }

    @Test
    fun consentFailureResumesWaiter() {
        // The holder wraps the continuation, and the FormError must resume it with an exception
        // that carries both code and message; the timeout ends the test if it is never resumed.
        val r = runCatching { runBlocking { withTimeout(5000) { suspendCancellableCoroutine<Any?> { ValueHolder(it).onConsentInfoUpdateFailure(FormError(3, "x")) } } } }
        assertEquals("Consent form error 3: x", r.exceptionOrNull()!!.message)
    }
}
