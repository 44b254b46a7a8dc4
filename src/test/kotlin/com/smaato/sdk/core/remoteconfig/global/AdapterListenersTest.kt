/*
 * Tests two listener wrappers built through ValueHolder by recording every callback they forward.
 * The recording helper builds a java.lang.reflect.Proxy for an interface that appends the method
 * name and arguments to a shared list and returns null, so assertions compare plain call lists.
 * The Unity test checks a load success and the error mapping, and the Moloco test checks
 * forwarding and that a null delegate absorbs calls.
 */
package com.smaato.sdk.core.remoteconfig.global

import com.appodeal.ads.networking.LoadingError.*
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback
import com.moloco.sdk.publisher.*
import com.unity3d.ads.UnityAds
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A T that logs each call to [calls] as listOf(name, args...). */
inline fun <reified T> recording(calls: MutableList<List<Any?>>) =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> calls += listOf(m.name, *a.orEmpty()); null } as T

@RunWith(RobolectricTestRunner::class)
class AdapterListenersTest {
    private val calls = ArrayList<List<Any?>>()

    @Test
    fun unityLoadListenerReportsLoadAndMapsErrors() {
        val listener = ValueHolder(recording<UnifiedFullscreenAdCallback>(calls))
        listener.onUnityAdsAdLoaded("p")
        (UnityAds.UnityAdsLoadError.values().toList() + null).forEach { listener.onUnityAdsFailedToLoad("p", it, "m") }
        assertEquals(listOf("onAdLoaded"), calls[0])
        // The UnityAdsLoadError values, in declaration order, map one to one onto these
        // LoadingErrors, and a null error gives a null argument.
        assertEquals(listOf(IncorrectAdunit, TimeoutError, RequestVerificationFailed, NoFill, InternalError, null),
            calls.filter { it[0] == "onAdLoadFailed" }.map { it[1] })
    }

    @Test
    fun showListenerForwardsAndNullDelegateIgnores() {
        val ad = MolocoAd()
        val error = MolocoAdError()
        // The second holder wraps a null delegate and must add nothing, so calls holds only the
        // first holder's four entries.
        listOf(ValueHolder(recording<InterstitialAdShowListener>(calls)), ValueHolder(null as Any?)).forEach {
            it.onAdShowSuccess(ad); it.onAdClicked(ad); it.onAdHidden(ad); it.onAdShowFailed(error)
        }
        assertEquals(listOf(listOf("onAdShowSuccess", ad), listOf("onAdClicked", ad), listOf("onAdHidden", ad),
            listOf("onAdShowFailed", error)), calls)
    }
}
