/*
 * Holds one untyped delegate and acts as many unrelated adapters over it, each method casting that
 * delegate to the one type it needs. The uses are: list and JSON-map builders, a trace and profile
 * sampling decision over SentryOptions, filtering and pricing of network entries from JSON config,
 * lookups in an adapter registry, callbacks for ads, consent and network SDKs, a playback-progress
 * watchdog, and wiring of a provider container from a Context. Which constructor ran, or what was
 * last assigned to the delegate, decides which methods can work. A method called on a delegate of
 * another type fails its cast. The delegate is the only state the methods share.
 */
package com.smaato.sdk.core.remoteconfig.global

import android.content.Context
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.j5
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.smaato.sdk.core.errorreport.ErrorReporter
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.network.Call
import com.smaato.sdk.core.network.Callback
import com.smaato.sdk.core.network.Response
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import d0.q_2
import d0.s_2
import i2.k
import io.sentry.SentryOptions
import io.sentry.o5_2
import j2.m_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import n0.xa_2
import n1.w_2

/**
 * Every listener override here only reads or forwards to the delegate, so one instance can serve
 * as whichever listener its delegate suits.
 */
public class ValueHolder : Callback, com.appodeal.ads.adapters.iab.utils.b, IUnityAdsLoadListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener, AdShowListener, s_2, w_2, org.chromium.net.c_2 {

    /**
     * Public and mutable, so reassigning it changes what every method casts and acts on.
     */
    @JvmField
    public var delegate: Any? = null

    public constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // The flag only selects this overload and is not read
    public constructor(kind: Int, flag: Boolean) {
        // Kind 3 gives the map used by toJson and putElement. Kind 9 gives a state flow that
        // starts with an empty list. Kind 20 gives an xa_2 built with minutes as its unit. Any
        // other kind gives the f9.a_2 that runDefinition needs.
        when (kind) {
            3 -> this.delegate = LinkedHashMap<String, JsonElement>()
            9 -> this.delegate = MutableStateFlow(emptyList<Any?>())
            20 -> this.delegate = xa_2(nb.c_2.h, TimeUnit.MINUTES)
            else -> this.delegate = f9.a_2()
        }
    }

    /**
     * Sets up the list that addItem and addSpread append to, presized to the given capacity.
     */
    public constructor(capacity: Int) {
        this.delegate = ArrayList<Any?>(capacity)
    }

    /**
     * The options become the delegate that createSamplingContext reads.
     */
    public constructor(options: SentryOptions) {
        io.sentry.util.j_2.b(options, "options are required")
        this.delegate = options
    }

    /**
     * Leaves the delegate null. Methods with a non-null cast then fail, the Moloco forwards do
     * nothing, and createContainer throws IllegalStateException.
     */
    public constructor()

    public fun addItem(item: Any?) {
        (this.delegate as ArrayList<Any?>).add(item)
    }

    /**
     * A null spread adds nothing. Primitive arrays such as IntArray are not Array<*> or any other
     * listed type, so they reach the exception. Collection is tested before Iterable so that
     * collections go through the bulk addAll.
     */
    public fun addSpread(spread: Any?): Unit {
        if (spread == null) {
            return
        }
        val list = this.delegate as ArrayList<Any?>
        when (spread) {
            is Array<*> -> if (spread.isNotEmpty()) {
                // Grows the list once before copying, rather than on each element.
                list.ensureCapacity(list.size + spread.size)
                Collections.addAll(list, *spread)
            }

            is Collection<*> -> list.addAll(spread)
            is Iterable<*> -> spread.toCollection(list)
            is Iterator<*> -> {
                // Drains the iterator, so it is exhausted afterwards.
                while (spread.hasNext()) {
                    list.add(spread.next())
                }
            }

            else -> throw UnsupportedOperationException("Don't know how to spread ${spread::class.java}")
        }
    }

    /**
     * A decision already held by the transaction context wins outright. Otherwise a sampled parent
     * decides. Only then is the rate from the options used.
     */
    public fun createSamplingContext(samplingContext: ValueHolder): com.appodeal.ads.context.c_2 {
        val transactionContext = samplingContext.delegate as o5_2
        val samplingDecision = transactionContext.d
        if (samplingDecision != null) {
            return samplingDecision
        }
        // The profile outcome is worked out before the parent check, but it only reaches the
        // result through the rate-based path further down.
        val options = this.delegate as SentryOptions

        options.profilesSampler
        val profilesSampleRateValue = options.profilesSampleRate
        // Profiling is on when a profile rate exists and is not below the value drawn from
        // io.sentry.util.o_2.a.get().b().
        val profilesSampled = profilesSampleRateValue != null &&
            !(profilesSampleRateValue < io.sentry.util.o_2.a.get().b())

        options.tracesSampler
        val parentSampledValue = transactionContext.m
        if (parentSampledValue != null) {
            return parentSampledValue
        }

        var tracesSampleRateValue = options.tracesSampleRate
        val enableTracingValue = options.enableTracing
        // With tracing enabled, a missing traces rate falls back to 1.0, meaning sampled in full.
        val enabledTracingRate: Double? = if (enableTracingValue == true) 1.0 else null
        if (tracesSampleRateValue == null) {
            tracesSampleRateValue = enabledTracingRate
        }

        // The rate is halved once per backpressure downsampling step
        val divisor = Math.pow(2.0, options.backpressureMonitor.a().toDouble())
        // For example, a rate of 0.8 with a downsampling step count of 2 gives 0.8 / 4 = 0.2. The
        // trace is then sampled when 0.2 is not below the drawn value.
        val finalPercentage: Double? = if (tracesSampleRateValue == null) null else tracesSampleRateValue / divisor
        if (finalPercentage != null) {
            return com.appodeal.ads.context.c_2(
                !(finalPercentage < io.sentry.util.o_2.a.get().b()),
                finalPercentage,
                profilesSampled,
                profilesSampleRateValue
            )
        }
        // With no traces rate at all, both the trace and the profile are reported unsampled, even
        // if a profile rate was set.
        return com.appodeal.ads.context.c_2(false, null, false, null)
    }

    public fun findEntry(): p.g? {
        val holder = this.delegate as mb.c_2
        val queue = holder.d
        // The d(true) call and the g lookup run under the queue lock, so no other code that holds
        // that lock can run between them.
        val reference: p.c_2? = synchronized(queue) {
            holder.d(true)
            queue.g(holder.c.a)
        }
        // A null lookup result gives null rather than an empty wrapper.
        return if (reference != null) p.g(reference) else null
    }

    /**
     * For example, if the array under this ad type's key is ["alpha"], any entry whose name or
     * status is "alpha" is removed. The list is changed in place. A missing key or empty array
     * leaves it untouched.
     */
    public fun removeDisabledNetworks(networks: ArrayList<org.json.JSONObject>, adType: AdType): Unit {
        try {
            val delegateJsonObject = this.delegate as org.json.JSONObject
            // Получаем массив отключенных сетей
            val disabledArray = delegateJsonObject.optJSONObject("disable_networks")?.optJSONArray(io.sentry.config.a_2.d(adType)) ?: org.json.JSONArray()

            // Если массив пуст, возвращаем
            if (disabledArray.length() == 0) return

            // Создаем HashSet из массива отключенных сетей
            val disableSet = HashSet<String>(disabledArray.length())

            // Преобразуем массив отключенных сетей в HashSet
            for (i in 0 until disabledArray.length()) {
                disableSet.add(disabledArray.getString(i))
            }

            // Удаляем сети, которые находятся в disableSet
            val iterator: MutableIterator<org.json.JSONObject> = networks.iterator()
            while (iterator.hasNext()) {
                val jsonObject = iterator.next()
                // With a null fallback, an absent field yields null, and the checks below skip it.
                val status = jsonObject.optString("status", null)
                val name = jsonObject.optString("name", null)

                // Удаляем сеть, если она в списке disableSet
                if (status != null && status.isNotEmpty() && disableSet.contains(status) ||
                    name != null && name.isNotEmpty() && disableSet.contains(name)) {
                    // Removal goes through the iterator, so the list can be changed while it is
                    // being walked.
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            // Логируем ошибку, если что-то пошло не так
            com.appodeal.ads.utils.Log.log(e)
        }
    }

    public companion object {
        /**
         * Only entries whose key, the name or else the status, is in networksWithNonNullPrice are
         * touched. Capped entries are removed, entries with cap false get their price, and
         * uncapped entries get it only when their key is unique. getDouble throws JSONException
         * when the key is absent from auctionPriceMap, and that exception is not caught here.
         */
        @JvmStatic
        public fun applyEcpmToNetworks(
            posNetworks: ArrayList<org.json.JSONObject>,
            networksWithNonNullPrice: HashSet<String>,
            auctionPriceMap: org.json.JSONObject
        ): Unit {

            if (networksWithNonNullPrice.isEmpty()) {
                return
            }

            val iterator: MutableIterator<org.json.JSONObject> = posNetworks.iterator()
            outer@ while (iterator.hasNext()) {
                val jsonObject = iterator.next()
                val status: String? = jsonObject.optString("status", null)
                val name: String? = jsonObject.optString("name", null)
                // The name takes priority over the status as the lookup key.
                val key = if (name != null && !name.isEmpty()) name else status

                if (key == null || key.isEmpty() || !networksWithNonNullPrice.contains(key)) {
                    // Missing key, skip
                    continue
                }

                if (jsonObject.has("cap")) {
                    // Capped networks are dropped
                    if (jsonObject.getBoolean("cap")) {
                        iterator.remove()
                    } else {
                        jsonObject.put("ecpm", auctionPriceMap.getDouble(key))
                    }
                } else {
                    // optString without a fallback returns an empty string for an absent field.
                    // Two entries both lacking an id therefore count as the same id and never
                    // block each other.
                    val idKey = jsonObject.optString("id")
                    val nameKey = jsonObject.optString("status")
                    val finalNameKey = if (name != null && !name.isEmpty()) name else nameKey

                    // Leave the price unset when another network with a different id has the same name
                    for (offer in posNetworks) {
                        // The loop also meets the current entry itself, and that entry is skipped
                        // by the id match. For example, entries {id 1, name n} and {id 2, name n}
                        // both stay unpriced, while a lone n gets its price.
                        val offerId: String? = offer.optString("id")
                        if (offerId != null && offerId == idKey) {
                            continue
                        }
                        var offerKey: String? = offer.optString("status")
                        val offerName: String? = offer.optString("name", null)
                        if (offerName != null && !offerName.isEmpty()) {
                            offerKey = offerName
                        }
                        if (offerKey != null && offerKey == finalNameKey) {
                            continue@outer
                        }
                    }

                    jsonObject.put("ecpm", auctionPriceMap.getDouble(key))
                }
            }
        }
    }

    /**
     * Reads the current value of the registry's state flow once. An adapter qualifies when its e_3
     * value or its d set contains the ad type. toSet then drops descriptors that are equal under
     * d's own equality.
     */
    public fun getAvailableNetworks(adType: AdType?): Set<com.appodeal.ads.initializing.d> {

        // Keep adapters supporting the ad type; a null type keeps all of them
        return (((this.delegate as bb.q_2).c as StateFlow<*>).value as Iterable<com.appodeal.ads.initializing.c_2>).filter { adapter ->
            adType == null ||
                    (adapter.e_3.value + adapter.d).contains(adType)
        }.map { adapter ->
            com.appodeal.ads.initializing.d(
                adapter.f.value.name,
                adapter.f.value.adapterVersion,
                adapter.f.value.version
            )

        }.toSet().also { logInternal("AdNetworkRegistry", "All available networks for " + adType + " --> " + it) }
    }

    public fun getAdNetwork(
        adType: AdType,
        networkName: String
    ): AdNetwork? {
        // A name that resolves to no class returns null before anything is logged.
        val adapterClass = com.appodeal.ads.utils.reflection.a_2.c(networkName)

        if (adapterClass == null) {
            return null
        }

        // Only the first adapter registered for the network is checked for the ad type
        val adNetwork = (((this.delegate as bb.q_2).c as StateFlow<*>).value as Iterable<com.appodeal.ads.initializing.c_2>)
            .firstOrNull { adapter -> adapter.a === adapterClass }
            ?.takeIf { adapter ->
                (adapter.e_3.value + adapter.d).contains(adType)
            }
            ?.f?.value

        // Logs the outcome, null included.
        logInternal("AdNetworkRegistry", "getAdNetwork(" + networkName + ", " + adType + ") --> " + adNetwork)
        return adNetwork
    }

    public fun toJson(): JsonObject {
        val content = this.delegate as LinkedHashMap<String, JsonElement>
        // Needs the map delegate from constructor kind 3.
        return JsonObject(content)
    }

    public fun isTypeDisabled(adType: AdType): Boolean {
        // Searches the array's JSON text for the quoted type key, so it matches a whole string
        // element. For example, ["x","y"] matches the key x but not a key that is only part of an
        // element. A missing array gives false.
        return (this.delegate as org.json.JSONObject).optJSONArray("disable_type")?.toString()
            ?.contains("\"" + io.sentry.config.a_2.d(adType) + "\"") ?: false
    }

    public fun putElement(key: String, element: JsonElement): JsonElement? {
        // Returns the element previously stored under the key, or null if there was none.
        // Insertion order is kept by the LinkedHashMap.
        return (delegate as LinkedHashMap<String?, JsonElement?>).put(key, element)
    }

    /**
     * getOrThrow rethrows whatever failure the Result carries, so errors reach the caller.
     */
    public fun runDefinition(definition: com.appodeal.ads.utils.reflection.a_2): Unit {
        (this.delegate as f9.a_2).a(definition).getOrThrow()
    }

    public override fun b() { }

    public override fun a() { }

    public override fun apply(candidate: q_2): Boolean {
        // Matches by reference identity with the delegate, not by equals.
        return candidate.tag === this.delegate
    }

    @Throws(FileNotFoundException::class)
    public override fun f(): FileChannel {
        // Each call opens a new stream, and the caller owns the channel. Closing the channel also
        // closes its stream. A missing file throws FileNotFoundException.
        return FileInputStream(this.delegate as File).channel
    }

    public override fun b(value: com.appodeal.ads.adapters.iab.utils.a_2) {
        (this.delegate as ((com.appodeal.ads.adapters.iab.utils.a_2) -> Unit)).invoke(value)
    }

    public override fun onResponse(call: Call, response: Response): Unit {
        val status = response.responseCode()
        // For example, 204 is logged as accepted, while 301 or 500 is logged as an error together
        // with the code.
        if (status in 200..299) {
            (this.delegate as ErrorReporter).logger.debug(LogDomain.UNIFIED_BIDDING, "Error report request has been accepted by server")
        } else {
            (this.delegate as ErrorReporter).logger.error(LogDomain.UNIFIED_BIDDING, "Error report request has not been accepted, response code: %d", status)
        }
    }

    public override fun onConsentInfoUpdateFailure(umpError: FormError) {
        ac.b.j("[UMP] OnConsentInfoUpdateFailureListener: $umpError", null)
        // The continuation can be resumed only once, so this listener must fire at most once for
        // it. The FormError is converted to an exception before resuming.
        val result = Result.failure<Any?>(com.appodeal.consent.ump.f_2.a(umpError))
        (this.delegate as Continuation<Any?>).resumeWith(result)
    }

    public override fun onUnityAdsAdLoaded(placementId: String?): Unit {
        (this.delegate as UnifiedFullscreenAdCallback).onAdLoaded()
    }

    public override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?): Unit {
        val callback: UnifiedAdCallback = (this.delegate as UnifiedFullscreenAdCallback)
        callback.printError(message, error)
        // A null or unlisted load error reaches onAdLoadFailed as null.
        val loadingError = when (error) {
            UnityAds.UnityAdsLoadError.INVALID_ARGUMENT -> LoadingError.IncorrectAdunit
            UnityAds.UnityAdsLoadError.TIMEOUT -> LoadingError.TimeoutError
            UnityAds.UnityAdsLoadError.INITIALIZE_FAILED -> LoadingError.RequestVerificationFailed
            UnityAds.UnityAdsLoadError.NO_FILL -> LoadingError.NoFill
            UnityAds.UnityAdsLoadError.INTERNAL_ERROR -> LoadingError.InternalError
            else -> null
        }
        callback.onAdLoadFailed(loadingError)
    }

    /**
     * R keeps recent positions and S counts stalls. When exactly two positions are held and the
     * older exceeds the newer, this is treated as a backward seek and the older one is dropped.
     */
    public fun onPlaybackProgress(duration: Int, position: Int, progressRate: Float): Unit {
        val vastActivity = (this.delegate as com.explorestack.iab.vast.activity.e)
        if (vastActivity.R.size == 2) {
            val first = vastActivity.R.first()
            val last = vastActivity.R.last()
            if (first > last) {
                p1.b.b(vastActivity.a, "Playing progressing error: seek")
                vastActivity.R.removeFirst()
            }
        }
        // check video hang
        if (vastActivity.R.size == 19) {
            val firstPosition = vastActivity.R.first()
            val lastPosition = vastActivity.R.last()
            p1.b.a(vastActivity.a, "Playing progressing position: last=%d, first=%d)", lastPosition, firstPosition)
            if (lastPosition > firstPosition) {
                vastActivity.R.removeFirst()
            } else {
                vastActivity.S++
                if (vastActivity.S >= 3) {
                    vastActivity.m(k1.a_2.b("Playing progressing error: video hang detected"))
                    return
                }
            }
        }
        try {
            vastActivity.R.addLast(position)
            // Progress is reported only with a known duration, a positive position, a listener
            // set, and a rate above the best reported so far in T, so repeated or lower rates are
            // skipped.
            if (!(duration == 0 || position <= 0 || vastActivity.l_3 == null)) {
                p1.b.a(vastActivity.a, "Playing progressing percent: %s", progressRate)
                if (vastActivity.T < progressRate) {
                    vastActivity.T = progressRate
                    val durationS = duration / 1000
                    // For example, with a duration of 30500 ms and a position of 12300 ms, the
                    // values are 30 s and ceil(12.3) = 13 s. A position of 30400 ms rounds up to
                    // 31 but is capped at 30.
                    val positionS = durationS.coerceAtMost(ceil(position.toFloat() / 1000f).toInt())
                    vastActivity.l_3.j(progressRate, positionS, durationS)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With a null delegate each of these Moloco callbacks does nothing.
     */
    public override fun onAdClicked(molocoAd: MolocoAd): Unit = (this.delegate as InterstitialAdShowListener?)?.onAdClicked(molocoAd) ?: Unit

    public override fun onAdHidden(molocoAd: MolocoAd): Unit = (this.delegate as InterstitialAdShowListener?)?.onAdHidden(molocoAd) ?: Unit

    public override fun onAdShowFailed(molocoAdError: MolocoAdError): Unit = (this.delegate as InterstitialAdShowListener?)?.onAdShowFailed(molocoAdError) ?: Unit

    public override fun onAdShowSuccess(molocoAd: MolocoAd): Unit = (this.delegate as InterstitialAdShowListener?)?.onAdShowSuccess(molocoAd) ?: Unit

    public override fun onFailure(call: Call, exception: Exception?): Unit {
        // Failed to send error report
        (this.delegate as ErrorReporter).logger.error(LogDomain.UNIFIED_BIDDING, "Error report request failed: %s", exception)
    }

    /**
     * The steps must run in this order, because later providers are built from fields set earlier.
     * For example, container.d has to be assigned before it is read as storage.
     */
    public fun createContainer(): j2.j_2 {
        val context = this.delegate as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val container = j2.j_2()
        container.a = l2.a_2.a(m_2.a)
        // b holds the context source that c and d are built from.
        val contextSource = ha.a_2(context)
        container.b = contextSource
        val firstFactory = k2.e(contextSource, 0)
        container.c = l2.a_2.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s_2(16, contextSource, firstFactory))
        container.d = q2.j_2(contextSource)
        val secondProvider = l2.a_2.a(k2.e(contextSource, 1))
        val storage = container.d
        // This one provider fills container.e and several slots of the backend and config below.
        val sharedProvider = l2.a_2.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s_2(26, storage, secondProvider))
        container.e = sharedProvider
        val hints = io.sentry.hints.j_2()
        val publisherFactory = com.smaato.sdk.core.remoteconfig.publisher.b(contextSource, false, sharedProvider, hints, 29)
        val firstProvider = container.a
        val thirdProvider = container.c
        val backend = j5(firstProvider, thirdProvider, publisherFactory, sharedProvider, sharedProvider)
        val config = k()
        config.a = contextSource
        config.b = thirdProvider
        config.c = sharedProvider
        config.d = publisherFactory
        config.e = firstProvider
        config.f = sharedProvider
        config.g = sharedProvider
        val contextHolder = com.appodeal.ads.context.c_2(firstProvider, sharedProvider, publisherFactory, sharedProvider, 14)
        // The final provider is built from the backend, the config and the context holder
        // assembled above.
        container.f = l2.a_2.a(com.smaato.sdk.core.remoteconfig.publisher.b(backend, false, config, contextHolder, 24))
        return container
    }
}
