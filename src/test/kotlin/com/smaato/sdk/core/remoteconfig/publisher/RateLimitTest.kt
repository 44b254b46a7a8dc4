/*
 * Checks that b(SentryOptions) treats a category as limited only while its stored date lies in the
 * future. For one category the later of two dates is kept, and Unknown is limited only through
 * All.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import io.sentry.SentryOptions
import io.sentry.k
import java.util.Date
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateLimitTest {
    private val later = Date(System.currentTimeMillis() + 60_000)

    @Test
    fun limitsCategoryUntilDate() {
        val l = b(SentryOptions())
        l.g(k.Error, later)
        // Date(1000) is one second after the epoch and long past, so Session stays unlimited.
        l.g(k.Session, Date(1000))
        assertTrue(l.j(k.Error))
        assertFalse(l.j(k.Session) || l.j(k.Replay))
    }

    @Test
    fun laterDateKeptAllCoversUnknownOnlyThroughAll() {
        val l = b(SentryOptions())
        l.g(k.Error, later)
        l.g(k.Error, Date(1000))
        l.g(k.Unknown, later)
        assertTrue(l.j(k.Error))
        assertFalse(l.j(k.Unknown))
        l.g(k.All, later)
        assertTrue(l.j(k.Replay) && l.j(k.Unknown))
    }
}
