/*
 * Builds banner listeners through b(...), drives their callbacks and compares the recorded
 * UnifiedBannerCallback calls with an expected list. The shared recording proxy keeps every call
 * with its arguments in order, so both the values passed and the call order are checked. The
 * MBridge and MobileFuse cases cover load, click and error mapping, and the renderer case checks
 * that handling is launched on the given scope rather than run inline.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import com.appodeal.ads.ShowError.NetworkShowError.ErrorOnCallback
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError.*
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.mbridge.msdk.out.*
import com.mobilefuse.sdk.*
import com.moloco.sdk.internal.publisher.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.*
import com.smaato.sdk.core.remoteconfig.global.recording
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BannerListenersTest {
    private val calls = ArrayList<List<Any?>>()
    private val callback = recording<UnifiedBannerCallback>(calls)

    @Test
    fun mbridgeListenerReportsRequestedHeightClickAndNoFill() {
        val view = MBBannerView(getApplication())
        // Load success reports the view with the requested height 50 from BannerSize(320, 50); a
        // load failure first logs its message through printError and then reports NoFill.
        b(callback, view, BannerSize(320, 50)).run { onLoadSuccessed(null); onClick(null); onLoadFailed(null, "x") }
        assertEquals(listOf(listOf("onAdLoaded", view, 50), listOf("onAdClicked"), listOf("printError", "x", null),
            listOf("onAdLoadFailed", NoFill)), calls)
    }

    @Test
    fun mobileFuseListenerReportsRevenueAndMapsErrors() {
        val ad = MobileFuseBannerAd(getApplication()).apply { price = 1.5 }
        b(callback, ad, MobileFuseBannerAd.AdSize(300, 250))
            .run { onAdLoaded(); onAdNotFilled(); onAdExpired(); onAdError(AdError("show", 3)); onAdError(AdError("x", 4)) }
        // The first recorded call carries ImpressionLevelData whose revenue is the ad's price 1.5,
        // and onAdLoaded then passes width 300 and the same data.
        val data = calls[0][1] as ImpressionLevelData
        val showError = calls[5][1] as ErrorOnCallback
        assertEquals(listOf(1.5, "show", 3), listOf(data.revenue, showError.message, showError.code))
        // AdError("show", 3) becomes a show failure while AdError("x", 4) becomes an InternalError
        // load failure, each logged through printError first.
        assertEquals(listOf(listOf("onAdLoaded", ad, 300, data), listOf("onAdLoadFailed", NoFill), listOf("onAdExpired"),
            listOf("printError", "show", 3), listOf("onAdShowFailed", showError), listOf("printError", "x", 4),
            listOf("onAdLoadFailed", InternalError)), calls.drop(1))
    }

    @Test
    fun rendererLaunchesHandlingOnBannerScope() {
        val bid = com.moloco.sdk.internal.ortb.model.d()
        val error = a_2()
        val internal = c_2()
        runBlocking {
            // Handling is launched on the runBlocking scope, so nothing is recorded until the
            // block returns; after that a, e and a(internal) appear as a, b and c calls.
            b(bid, s_2(this), recording<x_2>(calls), 0).run { a(); e(error); a(internal) }
            assertTrue(calls.isEmpty())
        }
        assertEquals(listOf(listOf("a", bid), listOf("b", error), listOf("c", internal)), calls)
    }
}
