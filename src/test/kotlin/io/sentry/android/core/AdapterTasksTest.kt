/*
 * Runs IndexedTaskRunnable with different ids against ad SDK objects and checks the visible effect
 * of each task. The run helper builds the runnable from an id, a target and a payload and calls
 * run directly, so each effect can be asserted on the next line. The tests cover sending an error
 * report to a local HTTP server, building BidMachine and Meta banner requests, including tablet
 * sizes under sw600dp, and a batch of hand-offs that set a field, call a listener or add a view.
 */
package io.sentry.android.core

import android.graphics.Bitmap
import android.view.View
import android.widget.*
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.ads.AdSize.*
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.sdk.SdkInitializationListener
import com.my.target.*
import com.smaato.sdk.core.errorreport.ErrorReporter
import com.smaato.sdk.core.log.*
import com.smaato.sdk.core.remoteconfig.global.*
import com.sun.net.httpserver.HttpServer
import com.unity3d.services.store.core.api.Store
import io.bidmachine.banner.BannerSize.*
import java.io.*
import java.net.*
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.viewability.ViewabilityManager
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener
import network.InternalCall
import org.bidon.bidmachine.a_2
import org.bidon.bidmachine.impl.c_2
import org.bidon.meta.impl.*
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.banner.*
import org.bidon.sdk.ads.banner.BannerFormat.*
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType
import org.bidon.sdk.stats.models.BidType.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.*
import sg.bigo.ads.api.*

@RunWith(RobolectricTestRunner::class)
class AdapterTasksTest {
    private val app = getApplication()
    private fun run(id: Int, target: Any?, payload: Any?) = IndexedTaskRunnable(id, target, payload).run()

    @Test
    fun errorReportSendLogsResponseOrNearestIOException() {
        val logs = ArrayList<Any?>()
        var boom: Throwable? = null
        val reporter = ErrorReporter(object : Logger() {
            // debug throws boom when it is set and otherwise records acceptance, while error
            // records its first argument, so logs gets either a status code or a throwable.
            override fun debug(domain: LogDomain, message: String, vararg args: Any?) { boom?.let { throw it }; logs += "accepted" }
            override fun error(domain: LogDomain, message: String, vararg args: Any?) { logs += args[0] }
        })
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The status comes from the request path, so /500 answers 500; -1 means no body.
        server.createContext("/") { it.sendResponseHeaders(it.requestURI.path.drop(1).toInt(), -1); it.close() }
        server.start()
        val send = { code: Int -> run(18, InternalCall("http://127.0.0.1:${server.address.port}/$code"), ValueHolder(reporter)) }
        val eof = EOFException()
        // A 204 is accepted and a 500 is logged as its code.
        send(204); send(500)
        // When logging a success throws, the nearest IOException in the cause chain is logged,
        // here eof two levels down.
        boom = RuntimeException(IllegalStateException(eof)); send(200)
        // With no IOException in the chain, an IOException is logged whose cause has the message
        // Unknown Error.
        boom = IllegalStateException(); send(200)
        // With the server stopped, the connection fails and a ConnectException is logged.
        server.stop(0); send(200)
        assertEquals(listOf("accepted", 500, eof), logs.take(3))
        assertEquals("Unknown Error", (logs[3] as IOException).cause!!.message)
        assertTrue(logs[4] is ConnectException)
    }

    @Test
    fun bidMachineBannerLoadBuildsAndSendsRequest() {
        fun load(type: BidType, format: BannerFormat, payload: String?) =
            c_2(c_2.Demand("bm")).also { run(24, it, a_2(1.5, a_2.AdUnit(type), app, format, 3000, payload)) }
        val rtb = load(RTB, MRec, "pl")
        val r = rtb.d!!
        // The RTB request carries the payload, mediation_mode bidon, the adapter as listener and
        // the app context, and leaves networks null.
        assertEquals(listOf(Size_300x250, listOf(1.5), mapOf("mediation_mode" to "bidon"), 3000, "pl", null, app, rtb, RTB, app),
            listOf(r.size, r.priceFloorParams!!.floors, r.customParams!!.params, r.loadingTimeOut, r.bidPayload,
                r.networks, r.requestedWith, r.listener!!.adapter, r.listener!!.bidType, rtb.e!!.context))
        // In CPM mode every format maps to a fixed size, and networks is set to an empty string.
        assertEquals(listOf(Size_320x50, Size_728x90, Size_300x250, Size_320x50, ""),
            BannerFormat.values().map { load(CPM, it, null).d!!.size } + load(CPM, Banner, null).d!!.networks)
        setQualifiers("sw600dp")
        // A smallest width of 600dp switches Adaptive to 728x90.
        assertEquals(Size_728x90, load(CPM, Adaptive, null).d!!.size)
        val failed = load(RTB, Banner, null)
        // RTB without a payload builds no request and emits LoadFailed with IncorrectAdUnit naming
        // the payload.
        assertNull(failed.d)
        assertEquals(listOf(AdEvent.LoadFailed(BidonError.IncorrectAdUnit("bm", "payload"))), failed.events)
    }

    @Test
    fun metaBannerLoadBuildsStoresAndLoadsView() {
        // Task 26 takes the b params as target and the adapter e as payload.
        fun load() = e().also { run(26, b(app, Adaptive, "pid", "bid"), it) }
        val adapter = load()
        val view = adapter.c!!
        val listener = view.loadConfig!!.listener as d
        // The view takes the placement id and bid from the params and uses height 50 for Adaptive
        // on a narrow screen, and its listener points back at the adapter and the loaded view.
        assertEquals(listOf(app, "pid", BANNER_HEIGHT_50, "bid", adapter, Adaptive, view), listOf(view.context, view.placementId,
            view.adSize, view.loadConfig!!.bid, listener.adapter, listener.params.b, listener.loaded))
        setQualifiers("sw600dp")
        // At 600dp smallest width, Adaptive uses height 90.
        assertEquals(BANNER_HEIGHT_90, load().c!!.adSize)
    }

    @Test
    fun sdkHandOffsDoTheirVisibleWork() {
        // Runs a task and returns its target, so the assertion can read a field from it.
        fun <T> t(id: Int, target: T, payload: Any?) = target.also { run(id, it, payload) }
        val calls = ArrayList<List<Any?>>()
        val bar = ProgressBar(app); val map = hashMapOf(1 to 2); val future = SettableFuture.create<Int>()
        val close = object : CloseButtonListener {}; val manager = BannerManager(); val banner = BannerView(app)
        val error = BidonError.IncorrectAdUnit("d", "m"); val exception = Exception(); val views = listOf(View(app), View(app))
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); val downloader = PNBitmapDownloader(recording(calls))
        // Task 9 passes its payload to the init listener, and tasks 19 and 20 send a bitmap or an
        // exception to the downloader's finish or failure callback.
        run(9, SdkInitializationListener { calls += listOf(it) }, "init"); run(19, downloader, bitmap); run(20, downloader, exception)
        // Store.results is static and shared, so it is cleared first; task 23 stores 7 to r, 27
        // sets the manager's error and 28 shows the banner through the manager.
        Store.results.clear(); run(23, 7, "r"); run(27, manager, error); run(28, banner, manager)
        // Task 29 adds views[0] to the frame and id -1 adds views[1] after it.
        val frame = t(29, FrameLayout(app), views[0]).also { run(-1, it, views[1]) }
        assertEquals(listOf(listOf("init"), listOf("onDownloadFinish", bitmap), listOf("onDownloadFailed", exception)), calls)
        // Each remaining id sets one field of its target to the payload, and id 25 builds a
        // request from the builder.
        assertEquals(listOf(bar, app, "s", app, "t", app, map, future, app, close, mapOf(7 to "r"), error, banner, views, true),
            listOf(t(10, f7_2(), bar).progressBar, t(11, g6_2(), app).context, t(12, ib(), "s").value, t(13, p5_2(), app).context,
                t(14, p6_2.d(), "t").value, t(15, q2_2(), app).context, t(16, t1_2(), map).params,
                t(17, ConstraintTrackingWorker(), future).innerFuture, t(21, ViewabilityManager(), app).application,
                t(22, HyBidEndCardView(app), close).closeButtonListener, Store.results, manager.error, manager.shown,
                (0..1).map { frame.getChildAt(it) }, t(25, BannerAdLoader(), BannerAdRequest.Builder()).request != null))
    }
}
