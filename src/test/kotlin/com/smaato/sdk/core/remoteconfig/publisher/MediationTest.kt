/*
 * Tests location lookup, consent request building, ad request response handling, visibility
 * callbacks, metrics upload and a plain HTTP GET. Rec records error arrivals and two kinds of ad
 * callback in one log, so their order can be asserted. serve starts a JDK HttpServer on a free
 * loopback port, records each request's method and body, answers with a fixed status and body, and
 * stops the server in finally. The location test resets static state first and restores a flag at
 * the end, because objects built later read that state.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.appodeal.ads.*
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.networking.LoadingError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.networking.i_2
import com.moloco.sdk.acm.db.c_2
import com.moloco.sdk.acm.db.c_2.Type.*
import com.sun.net.httpserver.HttpServer
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediationTest {
    class Rec : p_2.Listener {
        val log = ArrayList<Any?>()
        /**
         * Only the LoadingError is kept, so the log mixes bare errors with s and o entries.
         */
        override fun k(request: n6_2, ad: Any?, error: LoadingError) { log += error }
        override fun s(ad: d5_2, unit: d3_2, extra: Any?) { log.add(listOf("s", ad, unit)) }
        override fun o(ad: d5_2, unit: d3_2, extra: Any?) { log.add(listOf("o", ad, unit)) }
    }

    private inline fun <T> serve(code: Int, body: String, seen: MutableList<String>, use: (String) -> T): T {
        // Port 0 lets the OS choose a free port; the URL given to use ends with a slash.
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { e ->
            seen += e.requestMethod + " " + e.requestBody.reader().readText()
            // The length sent is body.length, which matches the byte count only for single-byte
            // text such as the ASCII bodies used here.
            e.sendResponseHeaders(code, body.length.toLong())
            e.responseBody.use { it.write(body.toByteArray()) }
        }
        s.start()
        // stop(0) in finally frees the port even when use throws.
        try { return use("http://127.0.0.1:${s.address.port}/") } finally { s.stop(0) }
    }

    @Test
    fun location() {
        val app = getApplication()
        // Resets static state read when b(app, ...) is built, so results depend only on this
        // test's setup.
        a5_2.b.a.g.set(false); v5.i = WeakReference(null); b.e_3 = null
        val none = b(app, f1_2(true, true))
        // Without location permission, the location is null and the type is 0.
        assertEquals(listOf(null, 0), listOf(none.getDeviceLocation(), none.getDeviceLocationType()))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val loc = Location("fused").apply { latitude = 1.5; longitude = 2.5 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("fused", loc)
        val on = b(app, f1_2(true, true))
        // After ACCESS_FINE_LOCATION is granted and a last known fused fix is seeded, coordinates
        // 1.5 and 2.5 come back as floats and the type becomes 1.
        assertEquals(listOf(1.5f, 2.5f, 1), listOf(on.obtainLatitude(), on.obtainLongitude(), on.getDeviceLocationType()))
        assertEquals(2.5, on.obtainLocation()!!.longitude, 0.0)
        a5_2.b.a.g.set(true)
        // With the static flag set to true, an instance built with f1_2(true, false) still returns
        // the earlier location but reports a null type.
        val reused = b(app, f1_2(true, false))
        assertEquals(listOf(1.5, null), listOf(reused.getDeviceLocation()!!.latitude, reused.getDeviceLocationType()))
        val off = b(app, f1_2(false, true))
        // With the first f1_2 flag false, every location getter returns null, while the type is
        // still 1.
        assertEquals(listOf(null, null, null, 1), listOf(off.getDeviceLocation(), off.obtainLatitude(), off.obtainLocation(), off.getDeviceLocationType()))
        // Restores the flag, so later tests start from false.
        a5_2.b.a.g.set(false)
    }

    @Test
    fun consentRequest() = runBlocking {
        val app = getApplication()
        // The values go into the default shared preferences file, named after the package plus
        // _preferences, which the request builder reads.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putString("IABTCF_TCString", "tc").putString("IABGPP", """{"g":1}""").commit()
        val r = b(app, ConsentUpdateRequestParameters("key", "sdk", "9", true), com.appodeal.consent.cache.d(app)).c() as i_2
        assertEquals(listOf("key", app.packageName, "PHONE", "sdk", true),
            listOf(r.appInfo.sdkKey, r.appInfo.packageName, r.deviceInfo.deviceType, r.sdkInfo.sdk, r.tagForUnderAgeOfConsent))
        // The TCF string is grouped under IABTCF by its key, while the IABGPP value is parsed and
        // embedded as a JSON object.
        assertEquals("""{"IABTCF":{"IABTCF_TCString":"tc"},"IABGPP":{"g":1}}""", r.consents.toString())
    }

    @Test
    fun adRequestResponse() {
        val l = Rec()
        val c = p_2(AdType.Banner, l)
        val ok = JSONObject("""{"main_id":"m","ads":[{"id":"1","precache":true},{"id":"2"}]}""")
        b(c, n6_2(), "off", 0).d(null)
        b(c, n6_2(), "off", 0).d(JSONObject("{}"))
        // A null response and an empty JSON response each report RequestError.
        assertEquals(listOf(LoadingError.RequestError, LoadingError.RequestError), l.log)
        val r = n6_2()
        b(c, r, "off", 0).d(ok)
        // A valid response sets r.j from main_id and splits the ads: the precache one into r.a and
        // the other into r.b; the request then joins c.loading.
        assertEquals(listOf("m", "1", "2"), listOf(r.j, r.a.single().getString("id"), r.b.single().getString("id")))
        assertEquals(listOf(r), c.loading)
        val p = n6_2().apply { g = true }
        b(c, p, "off", 0).d(ok)
        assertEquals(1, c.loading.size)
        shadowOf(Looper.getMainLooper()).idle()
        // A request with g set is added only when the main looper runs, so loading grows to two
        // only after idle().
        assertEquals(listOf(r, p), c.loading)
        // The key "off" is the one passed to b; when it is true, c.i is set, and that response and
        // the next valid one add no request and no error.
        b(c, n6_2(), "off", 0).d(JSONObject("""{"off":true}"""))
        b(c, n6_2(), "off", 0).d(ok)
        assertTrue(c.i)
        assertEquals(2, c.loading.size)
        assertEquals(2, l.log.size)
    }

    @Test
    fun visibilityTracking() {
        val l = Rec()
        val ad = d5_2(); val unit = d3_2()
        val t = b(unit, p_2(AdType.Banner, l), ad, 10)
        t.a(); t.b()
        // a() fires the s callback and b() the o callback, each with the same ad and unit.
        assertEquals(listOf(listOf("s", ad, unit), listOf("o", ad, unit)), l.log)
    }

    @Test
    fun metricsUpload() = runBlocking {
        val seen = ArrayList<String>()
        val now = System.currentTimeMillis()
        val dao = com.moloco.sdk.acm.db.i_2(androidx.room.RoomDatabase())
        // Three events: a COUNT of 3.9, a TIMER of 5.0, and a COUNT that is 720000 ms, twelve
        // minutes, old.
        dao.events += listOf(c_2("n", now, COUNT, 3.9, listOf("t")), c_2("t", now - 1000, TIMER, 5.0, listOf()),
            c_2("old", now - 720_000, COUNT, 1.0, listOf()))
        // c() returns a Result holding the HTTP status when the upload succeeds.
        val r = serve(200, "", seen) { b(com.moloco.sdk.acm.http.j_2(it), dao, null, com.moloco.sdk.acm.http.a_2(mapOf())).c() as Result<*> }
        assertEquals(200, r.getOrNull())
        // The count 3.9 is sent as 3 and the timer 5.0 as 5, and the twelve-minute-old event is
        // left out of the body.
        assertEquals("""POST {"count_events":[{"name":"n","tags":["t"],"count":3}],"timer_events":[{"name":"t","tags":[],"elapsed_ms":5}]}""", seen.single())
    }

    @Test
    fun adHttpGet() = runBlocking {
        val seen = ArrayList<String>()
        val adapter = b(com.moloco.sdk.internal.services.x_2(), com.moloco.sdk.internal.error.b(), p8.f_2())
        // The adapter requests the base URL plus x with GET and an empty body, and returns the
        // status and the body as text.
        val r = serve(200, "ad", seen) { b.b(adapter, it + "x") as p8.f_2.Response }
        assertEquals(listOf(200, "ad", "GET "), listOf(r.status, r.body, seen.single()))
    }
}
