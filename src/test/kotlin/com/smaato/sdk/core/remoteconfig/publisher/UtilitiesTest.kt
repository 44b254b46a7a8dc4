/*
 * Tests several b kinds: a serial queue that starts its head AsyncTask, a StateFlow that follows
 * an inner flow, an encoder lookup keyed by class, a native library path in the app's private lib
 * directory, and constructors that only store their arguments.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import android.os.AsyncTask
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    class Task(val ran: CountDownLatch) : AsyncTask<Any?, Any?, Any?>() {
        /**
         * Counts down the latch, so the test can wait for the background run.
         */
        override fun doInBackground(vararg p: Any?): Any? = ran.countDown()
    }

    @Test
    fun serialQueueStartsHeadTask() {
        val q = b(28)
        val head = Task(CountDownLatch(1))
        val next = Task(CountDownLatch(1))
        (q.c as ArrayDeque<Any>).apply { add(head); add(next) }
        // f() moves the head of queue c into d_3 and executes it; the next task stays PENDING, so
        // only one task runs at a time.
        q.f()
        assertSame(head, q.d_3)
        assertTrue(head.ran.await(5, TimeUnit.SECONDS))
        assertEquals(AsyncTask.Status.PENDING, next.status)
        // On an empty queue, f() leaves d_3 null.
        b(28).apply { f(); assertNull(d_3) }
    }

    @Test
    fun derivedFlowFollowsInnerFlow() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val h = b(5, scope)
        val out = h.d_3 as StateFlow<*>
        assertEquals(5, out.value)
        ((h.c as MutableStateFlow<*>).value as MutableStateFlow<Any?>).value = 7
        // Setting the inner flow to 7 must reach the outer d_3 flow; the wait has a timeout
        // because the updates run on Dispatchers.Default.
        withTimeout(5000) { out.first { it == 7 } }
        // Cancelling the scope stops the collector, so it does not outlive the test.
        scope.cancel()
    }

    @Test
    fun encoderWritesValueOrMissingThrows() {
        val out = ByteArrayOutputStream()
        val enc = c3.d { v, ctx -> ctx.a("v=" + (v as m2.a_2).a) }
        b(hashMapOf<Any?, Any?>(m2.a_2::class.java to enc), false, null, null, 0).h(m2.a_2(4), out)
        assertEquals("v=4", out.toString())
        // The encoder is chosen by the value's class; with an empty map none is found and c3.b is
        // thrown.
        assertThrows(c3.b::class.java) { b(HashMap<Any?, Any?>(), false, null, null, 0).h(m2.a_2(4), out) }
    }

    @Test
    fun nativeLibraryFileInPrivateLibDir() {
        val ctx = getApplication()
        val f = b(0).i(ctx)
        // The file is libflutter.so inside getDir("lib", 0), which creates that directory when it
        // is missing.
        assertEquals(File(ctx.getDir("lib", 0), "libflutter.so"), f)
        assertTrue(f.parentFile!!.isDirectory)
    }

    @Test
    fun storeOnlyKindsConstruct() {
        val x: io.sentry.android.core.x_2? = null
        // Passes if none of these constructors throw.
        b(12); b(19); b(listOf(1), null); b(x)
        b(getApplication()); b(null, "loc", 1, null, null)
        b(com.moloco.sdk.internal.services.x_2(), com.moloco.sdk.internal.error.b(), p8.f_2())
    }
}
