/*
 * Defers one of many unrelated jobs behind a single Runnable, chosen by an integer id and run
 * against an untyped target and payload. Each branch of run casts target and payload to the types
 * it expects, so an id paired with the wrong objects fails with a ClassCastException only when run
 * is called. Ids 0 to 3 have named constants, ids 4 to 28 are literal, and every other id falls
 * into the final else branch. Some branches catch and log failures, while others let exceptions
 * reach whatever thread or executor runs this Runnable.
 */
package io.sentry.android.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.common.util.concurrent.ListenableFuture
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.my.target.f7_2
import com.my.target.g6_2
import com.my.target.ib
import com.my.target.p5_2
import com.my.target.p6_2
import com.my.target.q2_2
import com.my.target.t1_2
import com.smaato.sdk.core.network.Callback
import com.unity3d.services.store.core.api.Store
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import io.bidmachine.media3.ui.q_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.internal.util.n_2
import java.io.IOException
import java.util.HashMap
import java.util.Queue
import network.InternalCall
import net.pubnative.lite.sdk.utils.PNBitmapDownloader
import net.pubnative.lite.sdk.viewability.ViewabilityManager
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.BannerManager
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$2`
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.ads.banner.render.AdRendererImpl
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

/**
 * Runnable that performs one of several deferred tasks, selected by [taskId],
 * on the given [target] with the given [payload].
 */
class IndexedTaskRunnable : Runnable {

    /**
     * Only the first four ids are named here; the branches for ids 4 to 28 match on literal
     * numbers, so a new named id must not reuse any of those values.
     */
    companion object {
        const val ON_WINDOW_FOCUS_CHANGED = 0
        const val START_TRACKING = 1
        const val CAPTURE_RECORDING = 2
        const val FINALIZE_PREVIOUS_REPLAY = 3
    }

    /**
     * All three fields are set once in a constructor and never changed, so run always sees the
     * objects the creator supplied; their real types depend entirely on taskId.
     */
    val target: Any?
    val payload: Any?
    val taskId: Int

    /**
     * Takes the id first, then target, then payload; the caller must pass objects matching the
     * types the chosen branch casts to.
     */
    constructor(taskId: Int, target: Any?, payload: Any?) {
        this.target = target
        this.payload = payload
        this.taskId = taskId
    }

    /**
     * Fixes the id at 4, so an instance built this way always takes the branch that passes the
     * queue to h with the file name breadcrumbs.json.
     */
    constructor(cacheWriter: io.sentry.cache.g?, queue: Queue<*>?) {
        this.taskId = 4
        this.target = cacheWriter
        this.payload = queue
    }

    override fun run() {
        when (taskId) {
            ON_WINDOW_FOCUS_CHANGED -> {
                // Holding startLock while checking isClosed means a close that gets the lock first
                // stops the sensor listener from being started afterwards.
                val integration = target as TempSensorBreadcrumbsIntegration
                val sentryOptions = payload as SentryOptions?
                synchronized(integration.startLock) {
                    if (!integration.isClosed) {
                        integration.startSensorListener(sentryOptions)
                    }
                }
            }

            START_TRACKING -> {
                // If getInstance throws, for example when the calling thread has no Looper, j
                // keeps whatever value it had and the error is only logged.
                val collector = target as n_2
                try {
                    collector.j =
                        Choreographer.getInstance()
                } catch (err: Throwable) {
                    (payload as AndroidLogger).log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        err
                    )
                }
            }

            CAPTURE_RECORDING -> {
                val recorder = target as q_2
                val options = payload as SentryOptions
                // Catching Throwable keeps a failing capture from propagating out of run; the
                // failure is only reported through the options' logger.
                try {
                    recorder.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task WindowRecorder.capture", e)
                }
            }

            FINALIZE_PREVIOUS_REPLAY -> {
                val task = target as q_2
                val options = payload as SentryOptions
                // Same guard as the capture branch: any Throwable is logged at ERROR with the task
                // name instead of reaching the calling thread.
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed to execute task ReplayIntegration.finalize_previous_replay",
                        e
                    )
                }
            }

            // Hands the queue in payload, which may be null, to h under the name breadcrumbs.json.
            4 -> {
                (target as io.sentry.cache.g).h(
                    payload as Queue<*>?,
                    "breadcrumbs.json"
                )
            }

            5 -> {
                val cacheWriter = target as io.sentry.cache.g
                // A null payload and a non-null one take different calls below, so null is a
                // meaningful input here rather than an error.
                val transactionId = payload as String?
                if (transactionId == null) {
                    // For a null id, this call gets the options held in a together with the names
                    // .scope-cache and transaction.json, instead of calling h.
                    io.sentry.cache.b.a(
                        cacheWriter.a,
                        ".scope-cache",
                        "transaction.json"
                    )
                } else {
                    cacheWriter.h(transactionId, "transaction.json")
                }
            }

            6 -> {
                // The serialization work is the payload Runnable; any Throwable it raises is
                // logged through the writer's own options logger rather than propagated.
                val runnable = payload as Runnable?
                val cacheWriter = target as io.sentry.cache.g
                try {
                    runnable!!.run()
                } catch (e: Throwable) {
                    cacheWriter.a.logger.log(
                        SentryLevel.ERROR,
                        "Serialization task failed",
                        e
                    )
                }
            }

            // Same pattern as the other cache writes, with the file name replay.json.
            7 -> {
                (target as io.sentry.cache.g).h(
                    payload as io.sentry.protocol.t_2?,
                    "replay.json"
                )
            }

            // Same pattern again, with the file name contexts.json.
            8 -> {
                (target as io.sentry.cache.g).h(
                    payload as io.sentry.protocol.c_2?,
                    "contexts.json"
                )
            }

            // Forwards the listener and string unchanged to the static c; this branch adds no
            // handling of its own.
            9 -> {
                InMobiSdk.c(
                    target as SdkInitializationListener?,
                    payload as String?
                )
            }

            10 -> {
                (target as f7_2).a(
                    payload as ProgressBar?
                )
            }

            11 -> {
                (target as g6_2).a(
                    payload as Context?
                )
            }

            12 -> {
                (target as ib).f(payload as String?)
            }

            13 -> {
                (target as p5_2).a(
                    payload as Context?
                )
            }

            14 -> {
                (target as p6_2.d).a(payload as String?)
            }

            15 -> {
                (target as q2_2).a(
                    payload as Context?
                )
            }

            // Passes the map through unchanged; a null payload reaches a as null.
            16 -> {
                val handler = target as t1_2
                handler.a(payload as HashMap<*, *>?)
            }

            17 -> {
                // The payload is treated as the worker's inner future and handed with the worker
                // to the static helper b.
                val innerFuture = payload as ListenableFuture<*>?
                ConstraintTrackingWorker.b(
                    target as ConstraintTrackingWorker?,
                    innerFuture
                )
            }

            18 -> {
                val callback = payload as Callback
                val internalCall = target as InternalCall
                try {
                    // use closes the response once onResponse returns or throws, so the callback
                    // must finish reading it inside this block.
                    internalCall.call().use { response ->
                        callback.onResponse(
                            internalCall,
                            response
                        )
                    }
                } catch (ex: Exception) {
                    // Report the closest IOException in the cause chain
                    var mostSpecificCause: Throwable? = ex
                    // Walks the cause chain to the first IOException; for a RuntimeException
                    // wrapping an IOException the loop stops on the second step. If the chain ends
                    // without one, a new IOException with the cause message Unknown Error is
                    // reported instead.
                    while (true) {
                        if (mostSpecificCause == null) {
                            mostSpecificCause = IOException(Throwable("Unknown Error"))
                            break
                        } else if (mostSpecificCause is IOException) {
                            break
                        }
                        mostSpecificCause = mostSpecificCause.cause
                    }
                    // The cast cannot fail, because the loop only exits with an IOException in
                    // hand.
                    callback.onFailure(
                        internalCall,
                        mostSpecificCause as IOException
                    )
                }
            }

            19 -> {
                // Success path for the bitmap download; the branch for id 20 handles the failure
                // path.
                PNBitmapDownloader.a(target as PNBitmapDownloader?, payload as Bitmap?)
            }

            20 -> {
                PNBitmapDownloader.b(target as PNBitmapDownloader?, payload as Exception?)
            }

            21 -> {
                ViewabilityManager.a(target as ViewabilityManager?, payload as Application?)
            }

            22 -> {
                HyBidEndCardView.b(target as HyBidEndCardView?, payload as CloseButtonListener?)
            }

            23 -> {
                // The target here is a boxed Int, not an object, passed with the string to the
                // static a.
                Store.a(target as Int?, payload as String?)
            }

            24 -> {
                val adapter = target as org.bidon.bidmachine.impl.c_2
                val param = payload as org.bidon.bidmachine.a_2
                val context = param.c
                val applicationContext = context.applicationContext
                // The BannerView is created and stored on the adapter before any check below, so
                // it stays assigned even when the RTB branch returns early.
                adapter.e = BannerView(applicationContext)

                val bidMachineBidType = param.b.bidType
                val requestBuilder = BannerRequest.Builder()
                if (bidMachineBidType == BidType.CPM) {
                    requestBuilder.setNetworks("")
                }

                // Adaptive is resolved by device class: a tablet gets 728x90, any other device
                // gets 320x50.
                val bannerSize = when (param.d) {
                    BannerFormat.Banner -> BannerSize.Size_320x50
                    BannerFormat.LeaderBoard -> BannerSize.Size_728x90
                    BannerFormat.MRec -> BannerSize.Size_300x250
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet()) {
                        BannerSize.Size_728x90
                    } else {
                        BannerSize.Size_320x50
                    }
                }
                // The listener is built from the adapter and the bid type, so callbacks for this
                // request are tied to the same adapter that holds the view and request.
                requestBuilder
                    .setSize(bannerSize)
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(param.a))
                    .setCustomParams(
                        CustomParams()
                            .addParam("mediation_mode", "bidon")
                    )
                    .setLoadingTimeOut(param.e.toInt())
                    .setListener(org.bidon.bidmachine.impl.b(adapter, bidMachineBidType))

                // An RTB request cannot be built without a bid payload; a null f emits LoadFailed
                // with IncorrectAdUnit naming the demand id and returns before any request is
                // built or sent.
                if (bidMachineBidType == BidType.RTB) {
                    val bidPayload = param.f ?: kotlin.run {
                        adapter.emitEvent(
                            AdEvent.LoadFailed(
                                BidonError.IncorrectAdUnit(
                                    adapter.c.demandId,
                                    "payload"
                                )
                            )
                        )
                        return
                    }
                    requestBuilder.setBidPayload(bidPayload)
                }

                val bannerRequest = requestBuilder.build()
                // The built request is stored on the adapter before it is sent.
                adapter.d = bannerRequest
                bannerRequest.request(context.applicationContext)
            }

            25 -> {
                val bannerAdLoader = target as BannerAdLoader
                // The builder arrives in payload and is built here, at run time, rather than by
                // the caller.
                bannerAdLoader.loadAd((payload as BannerAdRequest.Builder).build())
            }

            26 -> {
                val metaAdParams = target as org.bidon.meta.impl.b
                val adapter = payload as org.bidon.meta.impl.e
                val context = metaAdParams.a.applicationContext
                // Same size mapping as the other banner branch but with the Meta sizes: Adaptive
                // becomes height 90 on tablets and height 50 elsewhere.
                val adSize = when (metaAdParams.b) {
                    BannerFormat.Banner -> AdSize.BANNER_320_50
                    BannerFormat.LeaderBoard -> AdSize.BANNER_HEIGHT_90
                    BannerFormat.MRec -> AdSize.RECTANGLE_HEIGHT_250
                    BannerFormat.Adaptive -> {
                        if (DeviceInfo.isTablet()) {
                            AdSize.BANNER_HEIGHT_90
                        } else {
                            AdSize.BANNER_HEIGHT_50
                        }
                    }
                }
                val adView = AdView(
                    context,
                    metaAdParams.e,
                    adSize
                )
                // The view is stored on the adapter before loading starts, and the listener gets
                // both the adapter and the parameters.
                adapter.c = adView
                adView.loadAd(
                    adView
                        .buildLoadAdConfig()
                        .withAdListener(org.bidon.meta.impl.d(adapter, metaAdParams))
                        .withBid(metaAdParams.f)
                        .build()
                )
            }

            27 -> {
                // Passes the manager and the error, either of which may be null, to the static
                // helper b.
                `BannerManager$showAd$1$1`.b(
                    target as BannerManager?,
                    payload as BidonError?
                )
            }

            28 -> {
                `BannerManager$showAd$1$2`.a(
                    target as org.bidon.sdk.ads.banner.BannerView?,
                    payload as BannerManager?
                )
            }

            else -> {
                // Reached for any id outside 0 to 28, including negative ones, so an unexpected id
                // leads to a cast to FrameLayout and View rather than being ignored.
                AdRendererImpl.a(
                    target as FrameLayout?,
                    payload as View?
                )
            }
        }
    }
}
