/*
 * Combines many unrelated roles in one class, chosen by the integer kind in a_6: it listens to
 * banner ads and forwards their events, snapshots device location, builds a consent request body,
 * uploads stored metrics events, handles an ad-request response, runs queued tasks one at a time,
 * and tracks rate-limit deadlines. Each constructor fixes the kind and fills the three slots b_3,
 * c and d_3 with that kind's state. Every method then casts those slots to the types its kind
 * stored, so calling a method on an instance of another kind fails with a ClassCastException. The
 * companion keeps the last known location, which all location-snapshot instances share.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import android.content.Context
import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.BaseBundle
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.room.withTransaction
import b9.w_2
import bb.q_2
import com.appodeal.ads.LocationData
import com.appodeal.ads.ShowError
import com.appodeal.ads.a5_2
import com.appodeal.ads.b5_2
import com.appodeal.ads.d3_2
import com.appodeal.ads.d5_2
import com.appodeal.ads.i6_2
import com.appodeal.ads.j5
import com.appodeal.ads.k1_2
import com.appodeal.ads.l1_2
import com.appodeal.ads.l6_2
import com.appodeal.ads.m1_2
import com.appodeal.ads.m2_2
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.n6_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.p_2
import com.appodeal.ads.r0_2
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.utils.Log
import com.appodeal.ads.utils.m_2
import com.appodeal.ads.v5
import com.appodeal.ads.w1
import com.appodeal.advertising.AdvertisingInfo
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.ironsource.sdk.controller.a0_2
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.moloco.sdk.MetricsRequest.PostMetricsRequest
import com.moloco.sdk.f5_2
import com.moloco.sdk.h5_2
import com.moloco.sdk.internal.publisher.n_2
import com.moloco.sdk.internal.publisher.s_2
import com.moloco.sdk.internal.publisher.x_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y1
import io.sentry.r4
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Shared implementation whose behaviour is selected by [a_6]; the three slots [b_3], [c] and [d_3]
 * hold the state of the selected behaviour.
 */
open class b : BannerAdListener, MobileFuseBannerAd.Listener, m_2, LocationData,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b, l2.b {

    /**
     * Set once by each constructor; a(), c() and get() branch on it, and the other methods assume
     * the slots hold what their kind stored. Fixed kinds are 18, 11, 13, 8, 9, 14, 16, 27, 17, 22,
     * 25 and 21; the other constructors take the kind as an argument.
     */
    @JvmField
    val a_6: Int

    /**
     * Second slot, for example the location settings for kind 11, the banner view or ad for kinds
     * 8 and 9, the metrics DAO for kind 14, or the pending-task queue for kind 28.
     */
    @JvmField
    var c: Any? = null

    /**
     * Third slot, for example this instance's location for kind 11, the banner size for kinds 8
     * and 9, the category-to-deadline map for kind 22, or the running task for kind 28.
     */
    @JvmField
    var d_3: Any? = null

    /**
     * First slot, for example the banner callback for kinds 8 and 9, the context for kind 13, the
     * executor for kind 28, or the 1/0 location-type flag for kind 11.
     */
    @JvmField
    var b_3: Any? = null

    /**
     * Kind 18: b_3 keeps the scope, c holds a MutableStateFlow seeded from ga.a_2.j, and d_3 is a
     * StateFlow derived from the y1 block.
     */
    constructor(value: Int, scope: CoroutineScope) {
        a_6 = 18
        b_3 = scope
        val source = MutableStateFlow(ga.a_2.j(value, scope))
        c = source
        val block = y1(this, null)
        // SharingStarted.Eagerly starts collecting in scope right away, and the cast requires
        // source.value to be a StateFlow whose current value becomes the initial value of d_3.
        d_3 = ra.h(block, EmptyCoroutineContext, -2, 1).stateIn(scope, SharingStarted.Eagerly, (source.value as StateFlow<*>).value)
    }

    /**
     * Stores the slots as given under a caller-chosen kind; note that the first argument goes to
     * d_3, not b_3.
     */
    constructor(dValue: Any?, bValue: Any?, cValue: Any?, kind: Int) {
        a_6 = kind
        d_3 = dValue
        b_3 = bValue
        c = cValue
    }

    /**
     * Same purpose with a different argument order: the first, third and fourth arguments go to
     * b_3, c and d_3; flag is not stored.
     */
    constructor(bValue: Any?, flag: Boolean, cValue: Any?, dValue: Any?, kind: Int) {
        a_6 = kind
        b_3 = bValue
        c = cValue
        d_3 = dValue
    }

    /**
     * Only kinds 12, 19 and 28 get slots filled here; any other kind leaves all three null until
     * they are assigned from outside.
     */
    constructor(kind: Int) {
        a_6 = kind
        when (kind) {
            12 -> {
                b_3 = ArrayList<Any?>()
                c = ArrayList<Any?>()
                d_3 = ArrayList<Any?>()
            }
            19 -> {
                val sentryHint = io.sentry.hints.j_2()
                val reflectionHelper = com.appodeal.ads.utils.reflection.a_2()
                b_3 = HashSet<Any?>()
                c = sentryHint
                d_3 = reflectionHelper
            }
            28 -> {
                // Kind 28 state used by f(): c queues pending tasks and d_3 is the task most
                // recently started.
                c = ArrayDeque<Any?>()
                d_3 = null
                val queue = LinkedBlockingQueue<Runnable>()
                // One core thread and a maximum of one thread, so queued tasks run strictly one
                // after another; the unbounded queue holds any extra tasks.
                b_3 = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {}
        }
    }

    /**
     * Kind 11: takes one location snapshot at construction; c keeps the settings that the getters
     * check, d_3 the location and b_3 a 1/0 flag.
     */
    constructor(context: Context?, locationSettings: com.appodeal.ads.f1_2?) {
        a_6 = 11
        c = locationSettings
        // A read happens only with a context and while the shared AtomicBoolean is false;
        // otherwise the companion's last known location is reused.
        if (context != null && !(a5_2.b.a.g as AtomicBoolean).get()) {
            var location: Location? = null
            // Either the fine or the coarse permission is enough.
            if (context.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    android.os.Process.myPid(),
                    android.os.Process.myUid()
                ) == PackageManager.PERMISSION_GRANTED || context.checkPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.os.Process.myPid(),
                    android.os.Process.myUid()
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The LocationManager is cached in a WeakReference shared across instances; once
                // the referent is cleared, it is fetched again and re-cached.
                val cached = v5.i
                val manager: LocationManager?
                if (cached != null && cached.get() != null) {
                    manager = v5.i.get() as LocationManager
                } else {
                    manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    v5.i = WeakReference(manager)
                }
                // API 33 and above ask the fused provider; older versions take getBestProvider
                // with default Criteria and enabledOnly false, so a disabled provider may be
                // returned.
                val provider: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LocationManager.FUSED_PROVIDER
                } else {
                    manager!!.getBestProvider(Criteria(), false)
                }
                if (provider != null) {
                    // Only SecurityException and IllegalArgumentException are caught and logged;
                    // the location then stays null, and other exceptions propagate out of the
                    // constructor.
                    try {
                        location = manager!!.getLastKnownLocation(provider)
                    } catch (e: SecurityException) {
                        Log.log("SDK", "Location", "failed to retrieve GPS location: permission not granted")
                    } catch (e: IllegalArgumentException) {
                        Log.log("SDK", "Location", "failed to retrieve GPS location: device has no GPS provider")
                    }
                }
            }
            // Only a non-null read replaces the shared e_3, so a failed read leaves this instance
            // without a location but keeps the earlier shared value for later instances.
            d_3 = location
            if (location != null) {
                e_3 = location
            }
        } else {
            // Location collection is not allowed here, so the last known value is reused.
            d_3 = e_3
        }
        // Becomes the location type returned by getDeviceLocationType: a found or reused location
        // gives 1, none gives 0.
        b_3 = if (d_3 != null) 1 else 0
    }

    /**
     * Kind 13: the context, request parameters and cached privacy preferences consumed by c() to
     * build the consent request.
     */
    constructor(context: Context, parameters: ConsentUpdateRequestParameters, privacyPreferences: com.appodeal.consent.cache.d) {
        a_6 = 13
        b_3 = context
        c = parameters
        d_3 = privacyPreferences
    }

    /**
     * Kind 8: serves the BannerAdListener callbacks, which forward to the callback in b_3 using
     * the view in c and the size in d_3.
     */
    constructor(callback: UnifiedBannerCallback, mbBannerView: MBBannerView?, mbbannerSize: BannerSize?) {
        a_6 = 8
        b_3 = callback
        c = mbBannerView
        d_3 = mbbannerSize
    }

    /**
     * Kind 9: serves the MobileFuseBannerAd.Listener callbacks, with the ad in c and its size in
     * d_3.
     */
    constructor(callback: UnifiedBannerCallback, mobileFuseBanner: MobileFuseBannerAd?, adSize: MobileFuseBannerAd.AdSize) {
        a_6 = 9
        b_3 = callback
        c = mobileFuseBanner
        d_3 = adSize
    }

    /**
     * Kind 14: metrics upload state for c(); reflection is not stored.
     */
    constructor(
        metricsRequest: com.moloco.sdk.acm.http.j_2,
        metricsDAO: com.moloco.sdk.acm.db.i_2,
        reflection: com.appodeal.ads.utils.reflection.a_2?,
        headers: com.moloco.sdk.acm.http.a_2
    ) {
        a_6 = 14
        b_3 = metricsRequest
        c = metricsDAO
        d_3 = headers
    }

    /**
     * Kind 16: d_3 keeps the HTTP client that companion b() uses to execute its request.
     */
    constructor(
        connectivityService: com.moloco.sdk.internal.services.x_2,
        errorReportingService: com.moloco.sdk.internal.error.b,
        httpClient: p8.f_2
    ) {
        a_6 = 16
        b_3 = connectivityService
        c = errorReportingService
        d_3 = httpClient
    }

    /**
     * Kind 27: keeps location, field and value; name and id are not stored.
     */
    constructor(name: String?, location: String, id: Int, field: String?, value: j0.b?) {
        a_6 = 27
        b_3 = location
        c = field
        d_3 = value
    }

    /**
     * Kind 17: keeps both lists and a tracker obtained from m2_2.a().
     */
    constructor(firstList: List<*>?, secondList: List<*>?) {
        a_6 = 17
        val vastTracker: l2_2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m2_2.a()
        b_3 = firstList
        c = secondList
        d_3 = vastTracker
    }

    /**
     * Kind 22: d_3 maps each category to its deadline and is read by g() and j(); b_3 keeps the
     * clock and c the options.
     */
    constructor(options: r4?) {
        a_6 = 22
        val clock = io.sentry.transport.d.a
        d_3 = ConcurrentHashMap<io.sentry.k, Date>()
        b_3 = clock
        c = options
    }

    /**
     * Kind 25: keeps the application context rather than the passed context.
     */
    constructor(context: Context) {
        a_6 = 25
        b_3 = context.applicationContext
        c = z.d.a
        d_3 = z.h()
    }

    constructor(config: io.sentry.android.core.x_2?) {
        a_6 = 21
        b_3 = config
        c = null
        d_3 = null
    }

    /**
     * Kind 21 with a byte array kept in c; the single-argument form leaves c null.
     */
    constructor(config: io.sentry.android.core.x_2?, decoded: ByteArray?) {
        a_6 = 21
        b_3 = config
        c = decoded
        d_3 = null
    }

    /**
     * Kind 10 reports "view shown" to the listener of the controller in b_3; any other kind treats
     * b_3 as a banner and launches n_2 in that banner's scope g.
     */
    override fun a() {
        when (a_6) {
            10 -> {
                Log.debug("ViewAdRenderer", "VisibilityTracker", "onViewShown")
                val listener = (b_3 as p_2).g_3
                listener.s(c as d5_2, d_3 as d3_2, null)
            }
            else -> {
                val banner = b_3 as s_2
                val scope = banner.g
                val bid = d_3 as com.moloco.sdk.internal.ortb.model.d?
                val listener = c as x_2?
                scope.launch(block = n_2(banner, listener, bid, null) as (suspend CoroutineScope.() -> Unit))
            }
        }
    }

    /**
     * Has no kind check and always uses the kind 10 slot layout, reporting that visibility
     * tracking finished.
     */
    override fun b() {
        Log.debug("ViewAdRenderer", "VisibilityTracker", "onViewTrackingFinished")
        val listener = (b_3 as p_2).g_3
        listener.o(c as d5_2, d_3 as d3_2, null)
    }

    /**
     * Kind 13 builds the consent request body from app, device, SDK and consent data; any other
     * kind sends stored metrics events and returns the request's Result.
     */
    suspend fun c(): Any? {
        when (a_6) {
            13 -> {
                val context = b_3 as Context
                val packageName = context.packageName
                val versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
                // Wrapped in runCatching so a failed meta-data lookup yields a null application id
                // and a log line instead of aborting the request.
                val applicationIdResult = runCatching {
                    val packageManager = context.packageManager
                    val applicationInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getApplicationInfo(context.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                    } else {
                        // Without GET_META_DATA, metaData would be null.
                        packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    }
                    val metaData: BaseBundle? = applicationInfo.metaData
                    val applicationId = metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
                    ac.b.j("APPLICATION_ID found: $applicationId", null)
                    applicationId
                }
                val failure = applicationIdResult.exceptionOrNull()
                if (failure != null) {
                    ac.b.j("Failed to load meta-data, APPLICATION_ID is null", failure)
                }
                val googleApplicationId = applicationIdResult.getOrNull()
                val sdkKey = (c as ConsentUpdateRequestParameters).key
                val appInfo = com.appodeal.ads.context.c_2(sdkKey, packageName, versionName, googleApplicationId)

                val profile: AdvertisingInfo.AdvertisingProfile = AdvertisingInfo.getAdvertisingProfile(context)
                val id = profile.id
                val limitAdTrackingEnabled = profile.isLimitAdTrackingEnabled

                val point = Point()
                val metrics = DisplayMetrics()
                val defaultDisplay: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                defaultDisplay.getRealSize(point)
                defaultDisplay.getMetrics(metrics)
                // Inches come from real pixels divided by dpi; for example 1080 by 2340 px at 400
                // dpi gives 2.7 and 5.85 inches, a diagonal of about 6.44, so PHONE.
                val widthInches: Double = (point.x / metrics.xdpi).toDouble()
                // Screens with a diagonal above 7 inches are reported as tablets.
                val deviceType = if (Math.sqrt(
                        (Math.pow(widthInches, 2.0).toFloat() +
                            Math.pow((point.y / metrics.ydpi).toDouble(), 2.0).toFloat()).toDouble()
                    ).toFloat() > 7.0
                ) "TABLET" else "PHONE"
                val locale = Locale.getDefault().toString()

                // Real pixel width and height plus the density scale factor are read again for the
                // device info fields.
                val screenSize = Point()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(screenSize)
                val width = screenSize.x
                val height = screenSize.y
                val screenMetrics = DisplayMetrics()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(screenMetrics)
                val density = screenMetrics.density
                val model = Build.MODEL
                val make = Build.MANUFACTURER
                val osVersion = Build.VERSION.RELEASE
                // Night mode undefined and off both give LIGHT.
                val theme = if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "DARK" else "LIGHT"
                val deviceInfo = com.appodeal.consent.networking.g(
                    id,
                    limitAdTrackingEnabled,
                    deviceType,
                    locale,
                    width,
                    height,
                    density,
                    model,
                    make,
                    osVersion,
                    theme
                )

                val sdkParameters = c as ConsentUpdateRequestParameters
                val sdkInfo = q_2(23, sdkParameters.sdk, sdkParameters.sdkVersion)

                val preferences = d_3 as com.appodeal.consent.cache.d
                // Runs r0_2 on the IO dispatcher and finishes before any consent key is read, so
                // the reads below see its effect.
                withContext(
                    Dispatchers.IO,
                    r0_2(preferences, context, null, 10) as (suspend CoroutineScope.() -> Unit)
                )

                val consents = JSONObject()
                @Suppress("UNCHECKED_CAST")
                val keys = com.appodeal.consent.cache.h.a.value as Array<com.appodeal.consent.cache.f_2>
                // Each key is read through b first and a_2 only if b returns null; keys with no
                // result from either are left out of the JSON, which is keyed by key.a.
                for (key in keys) {
                    var consent = withContext(
                        Dispatchers.IO,
                        com.appodeal.consent.cache.b(key, preferences, null) as (suspend CoroutineScope.() -> JSONObject?)
                    )
                    if (consent == null) {
                        consent = withContext(
                            Dispatchers.IO,
                            com.appodeal.consent.cache.a_2(key, preferences, null, 1) as (suspend CoroutineScope.() -> JSONObject?)
                        )
                    }
                    if (consent != null) {
                        consents.put(key.a, consent)
                    }
                }
                val tagForUnderAgeOfConsent = (c as ConsentUpdateRequestParameters).tagForUnderAgeOfConsent
                return com.appodeal.consent.networking.i_2(appInfo, deviceInfo, sdkInfo, consents, tagForUnderAgeOfConsent)
            }
            else -> {
                // The events are fetched through a0_2 inside one Room transaction on the DAO's
                // database.
                val metricsDao = c as com.moloco.sdk.acm.db.i_2
                @Suppress("UNCHECKED_CAST")
                val events = metricsDao.a.withTransaction(
                    a0_2(metricsDao, 2) as (suspend () -> Any?)
                ) as List<com.moloco.sdk.acm.db.c_2>
                com.moloco.sdk.acm.services.f_2.f("RequestAndPurgeDB", "${events.size} events processed.")
                val timerEvents = ArrayList<PostMetricsRequest.TimerEvent>()
                val countEvents = ArrayList<PostMetricsRequest.CountEvent>()
                for (event in events) {
                    // Events recorded 720 seconds ago or earlier are not sent.
                    if (System.currentTimeMillis() - event.c >= 720L * 1000) {
                        continue
                    }
                    // Mapped type 1 builds a count event and type 2 a timer event; any other type
                    // is dropped without a log line.
                    val eventType = com.moloco.sdk.acm.eventprocessing.b.a[o.f_2.a(event.d_3)]
                    val value = event.e
                    val tags = event.f
                    val name = event.b
                    when (eventType) {
                        1 -> {
                            val metric: f5_2 = PostMetricsRequest.CountEvent.newBuilder()
                            metric.c(name)
                            metric.a(tags)
                            if (value != null) {
                                // Count events carry an Int and timer events a Long; an event with
                                // a null value is still sent, just without a value.
                                metric.b(value.toLong().toInt())
                            }
                            countEvents.add(metric.build())
                        }
                        2 -> {
                            val metric: h5_2 = PostMetricsRequest.TimerEvent.newBuilder()
                            metric.c(name)
                            metric.a(tags)
                            if (value != null) {
                                metric.b(value.toLong())
                            }
                            timerEvents.add(metric.build())
                        }
                        else -> {}
                    }
                }
                val payload = com.moloco.sdk.acm.http.f_2(countEvents, timerEvents)
                // Both outcomes are logged, and the Result is returned unchanged, so the caller
                // sees the failure as well.
                val result = (b_3 as com.moloco.sdk.acm.http.j_2).b(payload, d_3 as com.moloco.sdk.acm.http.a_2?)
                result.onSuccess {
                    com.moloco.sdk.acm.services.f_2.f("RequestAndPurgeDB", "Request Success")
                }
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    com.moloco.sdk.acm.services.f_2.c("RequestAndPurgeDB", "Request failure: " + failure.message, null, 12)
                }
                return result
            }
        }
    }

    override fun closeFullScreen(ids: MBridgeIds?) = Unit

    /**
     * Handles the ad server's response for the request in b_3 and the controller in d_3; c holds
     * the JSON key of the disable flag. Every outcome either reports an error, disables the
     * controller, or hands the parsed waterfall on.
     */
    fun d(response: JSONObject?) {
        val adRequest = b_3 as n6_2
        val controller = d_3 as p_2
        try {
            // A missing response is reported as a request error.
            if (response == null) {
                controller.g_3.k(adRequest, null, LoadingError.RequestError)
                return
            }
            val disabled = controller.i
            val adType = controller.f
            // Disabling sticks: once controller.i is true, every later response ends here with a
            // "disabled" log.
            if (disabled || response.optBoolean(c as String?) || com.appodeal.ads.segments.n_2.b().b.h(adType)) {
                controller.i = true
                controller.l("Request Failed", "disabled")
                return
            }
            val hasAds = response.has("ads")
            val listener = controller.g_3
            // A usable response needs both "ads" and "main_id"; anything else falls through to the
            // error path below.
            if (hasAds && response.has("main_id")) {
                // Interstitial or rewarded requests with G set while the l6_2.e flag is on are
                // refused with a request error; all other cases parse the waterfall.
                if (adType != AdType.Interstitial && adType != AdType.Rewarded || adRequest.G == null || !l6_2.e.get()) {
                    w1.a(response)
                    controller.m(response)
                    val waterfall = com.appodeal.ads.waterfall_filter.a_2(response, adType)
                    waterfall.l(null)
                    // The waterfall is stored on the controller only for a request without G.
                    if (adRequest.G == null) {
                        controller.o = waterfall
                    }
                    adRequest.j = waterfall.i
                    // The waterfall's filtered result is a b whose c and b_3 slots must hold lists
                    // of JSON ads.
                    val filtered: b = waterfall.g
                    @Suppress("UNCHECKED_CAST")
                    adRequest.a = filtered.c as ArrayList<JSONObject>
                    @Suppress("UNCHECKED_CAST")
                    adRequest.b = filtered.b_3 as ArrayList<JSONObject>
                    adRequest.k = com.appodeal.ads.segments.n_2.b().a
                    // With g set, if h is also set and i6_2.c exists, only one runnable is posted;
                    // otherwise a runnable is posted and a loader request is dispatched; without g
                    // the controller continues with v.
                    if (adRequest.g) {
                        if (adRequest.h && i6_2.c != null) {
                            k1_2.a.post(com.amazon.device.ads.n_2(2))
                            return
                        }
                        k1_2.a.post(a4.b(this, 22))
                        val loader = l1_2()
                        m1_2(loader)
                        val request = b5_2()
                        request.a = adRequest
                        request.b = controller
                        m1_2.a(com.appodeal.ads.context.i_2.b, request, com.appodeal.ads.f1_2())
                        return
                    }
                    controller.v(adRequest)
                    return
                }
                listener.k(adRequest, null, LoadingError.RequestError)
                return
            }
            // A server "message" is logged before the request error is reported.
            if (response.has("message")) {
                controller.l("Request Failed", response.getString("message"))
            }
            listener.k(adRequest, null, LoadingError.RequestError)
        } catch (e: Exception) {
            Log.log(e)
            controller.g_3.k(adRequest, null, LoadingError.InternalError)
        }
    }

    /**
     * Launches p_2 in the banner's scope with the listener from c and this error.
     */
    override fun e(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2?) {
        val banner = b_3 as s_2
        banner.g.launch(
            block = com.moloco.sdk.internal.publisher.p_2(banner, c as x_2?, error, null) as (suspend CoroutineScope.() -> Unit)
        )
    }

    /**
     * Starts at most one task per call: the next queued task is recorded in d_3 and run on the
     * single-thread executor; with an empty queue d_3 becomes null and nothing runs.
     */
    fun f() {
        @Suppress("UNCHECKED_CAST")
        val task = (c as ArrayDeque<AsyncTask<Any?, Any?, Any?>>).poll()
        d_3 = task
        task?.executeOnExecutor(b_3 as ThreadPoolExecutor)
    }

    /**
     * Worked case: with 10:00 stored, a new 09:59 is ignored and 10:01 replaces it.
     */
    fun g(category: io.sentry.k, date: Date) {
        @Suppress("UNCHECKED_CAST")
        val timestamps = d_3 as ConcurrentHashMap<io.sentry.k, Date>
        val oldTimestamp = timestamps[category]
        // Only a later timestamp replaces the stored one.
        if (oldTimestamp == null || date.after(oldTimestamp)) {
            timestamps[category] = date
        }
    }

    /**
     * Kind 24 builds a j2.p_2 from the three providers in the slots; any other kind builds a
     * p2.c_2 from a context and two providers. Each call asks every provider again.
     */
    override fun get(): Any? {
        when (a_6) {
            24 -> {
                val sentryHint = io.sentry.hints.j_2()
                val reflectionHelper = com.appodeal.ads.utils.reflection.a_2()
                val bValue = (b_3 as j5).get() as o2.b
                val cValue = (c as i2.k).get() as p2.g
                val dValue = (d_3 as com.appodeal.ads.context.c_2).get() as p2.h
                return j2.p_2(sentryHint, reflectionHelper, bValue, cValue, dValue)
            }
            else -> {
                val context = (b_3 as ha.a_2).b as Context
                val cValue = (c as p9.a_2).get() as q2.d
                val dValue = (d_3 as io.sentry.hints.j_2).get() as p2.a_2
                return p2.c_2(context, cValue, dValue)
            }
        }
    }

    /**
     * Returns the construction-time snapshot, but only while the settings allow sending location.
     */
    override fun getDeviceLocation(): Location? {
        if ((c as com.appodeal.ads.f1_2).canSendLocation()) {
            return d_3 as Location?
        }
        return null
    }

    /**
     * Gives the 1/0 flag set at construction when the settings allow it, otherwise null.
     */
    override fun getDeviceLocationType(): Int? {
        if ((c as com.appodeal.ads.f1_2).canSendLocationType()) {
            return b_3 as Int?
        }
        return null
    }

    /**
     * Encodes value with the encoder registered in b_3 for m2.a_2; c holds value encoders and d_3
     * the fallback, and a missing encoder raises c3.b.
     */
    @Throws(IOException::class)
    fun h(value: m2.a_2?, stream: ByteArrayOutputStream?) {
        @Suppress("UNCHECKED_CAST")
        val valueEncoders = c as HashMap<Any?, Any?>?
        @Suppress("UNCHECKED_CAST")
        val objectEncoders = b_3 as HashMap<Any?, Any?>
        val fallbackEncoder = d_3 as e3.a_2?
        val encoderContext = f3.e(stream, objectEncoders, valueEncoders, fallbackEncoder)
        val encoder: c3.a_2? = objectEncoders[m2.a_2::class.java] as c3.d?
        if (encoder == null) {
            throw c3.b("No encoder for " + m2.a_2::class.java)
        }
        encoder.a(value, encoderContext)
    }

    /**
     * System.mapLibraryName gives the platform file name, for example libflutter.so on Android;
     * getDir creates the private lib directory if it does not exist.
     */
    fun i(context: Context): File {
        val fileName = System.mapLibraryName("flutter")
        return File(context.getDir("lib", Context.MODE_PRIVATE), fileName)
    }

    /**
     * Returns true while category is rate limited: for example, with a deadline of 10:05 checked
     * at 10:04 it returns true, and at 10:06 it returns false.
     */
    fun j(category: io.sentry.k): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val now = Date(currentTimeMillis)
        @Suppress("UNCHECKED_CAST")
        val timestamps = d_3 as ConcurrentHashMap<io.sentry.k, Date>
        // A limit stored for all categories applies to every category.
        val allTimestamp = timestamps[io.sentry.k.All]
        // !now.after(deadline) means now is at or before the deadline, so the limit still holds at
        // the exact deadline instant.
        if (allTimestamp != null && !now.after(allTimestamp)) {
            return true
        }
        // Unknown is limited only through the All entry above.
        if (io.sentry.k.Unknown == category) {
            return false
        }
        val categoryTimestamp = timestamps[category]
        if (categoryTimestamp != null) {
            return !now.after(categoryTimestamp)
        }
        return false
    }

    /**
     * Uses the snapshot's latitude, or the value from m2_2 when there is no snapshot; null when
     * location may not be sent.
     */
    override fun obtainLatitude(): Float? {
        if ((c as com.appodeal.ads.f1_2).canSendLocation()) {
            val location = d_3 as Location?
            if (location != null) {
                return location.latitude.toFloat()
            }
            return m2_2.a().f
        }
        return null
    }

    /**
     * Returns a location only when both coordinates exist; they pass through Float, so some
     * precision is lost, and the provider name is "unknown".
     */
    override fun obtainLocation(): Location? {
        if ((c as com.appodeal.ads.f1_2).canSendLocation()) {
            val latitude = obtainLatitude()
            if (latitude != null) {
                val longitude = obtainLongitude()
                if (longitude != null) {
                    val location = Location("unknown")
                    location.latitude = latitude.toDouble()
                    location.longitude = longitude.toDouble()
                    return location
                }
            }
        }
        return null
    }

    /**
     * Mirrors obtainLatitude for longitude, with the m2_2 value as the fallback.
     */
    override fun obtainLongitude(): Float? {
        if ((c as com.appodeal.ads.f1_2).canSendLocation()) {
            val location = d_3 as Location?
            if (location != null) {
                return location.longitude.toFloat()
            }
            return m2_2.a().g
        }
        return null
    }

    override fun onAdClicked() {
        (b_3 as UnifiedBannerCallback).onAdClicked()
    }

    override fun onAdCollapsed() = Unit

    /**
     * The error is printed first; errors mapped to ShowFailed go to onAdShowFailed, and every
     * other mapped error goes to onAdLoadFailed.
     */
    override fun onAdError(error: AdError) {
        val errorMessage = error.errorMessage
        val errorCode = error.errorCode
        val callback: UnifiedAdCallback = b_3 as UnifiedBannerCallback
        callback.printError(errorMessage, errorCode)
        val loadingError = a.a_2.c(error)
        when (loadingError) {
            LoadingError.ShowFailed -> {
                val showErrorMessage = error.errorMessage
                val showErrorCode = error.errorCode
                callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(showErrorMessage, showErrorCode))
            }
            else -> callback.onAdLoadFailed(loadingError)
        }
    }

    override fun onAdExpanded() = Unit

    override fun onAdExpired() {
        (b_3 as UnifiedBannerCallback).onAdExpired()
    }

    /**
     * Revenue is reported before onAdLoaded, and both use the same impression data; the width
     * comes from the size in d_3.
     */
    override fun onAdLoaded() {
        val ad = c as MobileFuseBannerAd?
        val adUnitRevenue: ImpressionLevelData = a.a_2.b(ad)
        val callback = b_3 as UnifiedBannerCallback
        callback.onAdRevenueReceived(adUnitRevenue)
        callback.onAdLoaded(ad, (d_3 as MobileFuseBannerAd.AdSize).width, adUnitRevenue)
    }

    /**
     * A missing fill is reported as NoFill.
     */
    override fun onAdNotFilled() {
        (b_3 as UnifiedBannerCallback).onAdLoadFailed(LoadingError.NoFill)
    }

    override fun onAdRendered() = Unit

    override fun onClick(ids: MBridgeIds?) {
        (b_3 as UnifiedBannerCallback).onAdClicked()
    }

    override fun onCloseBanner(ids: MBridgeIds?) = Unit

    override fun onLeaveApp(ids: MBridgeIds?) = Unit

    /**
     * Every load failure is printed with its message and then reported as NoFill, whatever the
     * cause.
     */
    override fun onLoadFailed(ids: MBridgeIds?, message: String?) {
        val callback: UnifiedAdCallback = b_3 as UnifiedBannerCallback
        callback.printError(message, null)
        callback.onAdLoadFailed(LoadingError.NoFill)
    }

    /**
     * Reports the loaded view with the height of the BannerSize stored at construction.
     */
    override fun onLoadSuccessed(ids: MBridgeIds?) {
        val height = (d_3 as BannerSize).height
        (b_3 as UnifiedBannerCallback).onAdLoaded(c as MBBannerView?, height)
    }

    override fun onLogImpression(ids: MBridgeIds?) = Unit

    override fun showFullScreen(ids: MBridgeIds?) = Unit

    /**
     * Launches o_2 in the banner's scope with the listener from c and this internal error.
     */
    override fun a(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        val banner = b_3 as s_2
        banner.g.launch(
            block = com.moloco.sdk.internal.publisher.o_2(banner, c as x_2?, internalError, null) as (suspend CoroutineScope.() -> Unit)
        )
    }

    companion object {
        /**
         * Last known location shared by all kind 11 instances; written only after a successful
         * read.
         */
        @JvmField
        var e_3: Location? = null

        // The formatted message is not used any further.
        @JvmStatic
        fun k(format: String, vararg args: Any?) {
            // A malformed format or mismatched arguments still throw from String.format.
            String.format(Locale.US, format, *args)
        }

        /**
         * Builds a request for url, configures it through f_2 with this adapter, sets its method
         * from w_2.b, and executes it with the adapter's d_3 client, as stored by the kind 16
         * constructor.
         */
        @JvmStatic
        suspend fun b(adapter: b, url: String): Any? {
            val request = x8.d()
            j0.a_2.N(request, url)
            v8.r0_2.a(request, com.moloco.sdk.internal.publisher.nativead.ui.f_2(adapter, 3))
            request.b(w_2.b)
            return y8.j_2(request, adapter.d_3 as p8.f_2?).b()
        }
    }
}
