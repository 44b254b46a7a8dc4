/*
 * Runs IndexedTaskRunnable against error-tracking components and checks their side effects:
 * starting the temperature sensor listener, starting a frame collector on the Choreographer,
 * running recorder tasks, and writing scope cache files. options sends every logged throwable into
 * logged, so the tests can tell which failures were caught and logged rather than thrown.
 */
package io.sentry.android.core

import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import android.view.Choreographer
import io.bidmachine.media3.ui.q_2
import io.sentry.*
import io.sentry.android.core.internal.util.n_2
import io.sentry.cache.g
import io.sentry.protocol.*
import java.io.File
import java.nio.file.Files
import java.util.ArrayDeque
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ErrorTrackingTasksTest {
    private val logged = ArrayList<Throwable?>()
    private val options = SentryOptions().apply {
        logger = object : ILogger { override fun log(level: SentryLevel, message: String, throwable: Throwable?) { logged += throwable } }
    }
    private fun run(id: Int, target: Any?, payload: Any?) = IndexedTaskRunnable(id, target, payload).run()

    @Test
    fun sensorStartRegistersListenerUnlessClosed() {
        val app = RuntimeEnvironment.getApplication()
        val sm = shadowOf(app.getSystemService(SensorManager::class.java))
        // A shadow ambient temperature sensor is added so that startSensorListener finds one.
        sm.addSensor(ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE))
        val open = TempSensorBreadcrumbsIntegration(app)
        val closed = TempSensorBreadcrumbsIntegration(app).apply { isClosed = true }
        run(0, open, options)
        run(0, closed, options)
        // Task 0 registers the listener only when isClosed is false.
        assertTrue(sm.hasListener(open))
        assertFalse(sm.hasListener(closed))
    }

    @Test
    fun frameCollectorStartSetsChoreographerOrLogsOffLooper() {
        val main = n_2()
        val off = n_2()
        run(1, main, AndroidLogger())
        // A plain Thread has no Looper, so Choreographer.getInstance is not available there; j
        // stays null and AndroidLogger logs an error under the Sentry tag.
        Thread { run(1, off, AndroidLogger()) }.apply { start(); join() }
        assertSame(Choreographer.getInstance(), main.j)
        assertNull(off.j)
        assertTrue(ShadowLog.getLogsForTag("Sentry").any { it.type == Log.ERROR && "Choreographer" in it.msg })
    }

    @Test
    fun recorderTasksRunAndLogThrow() {
        var ran = false
        run(2, q_2 { ran = true }, options)
        assertTrue(ran)
        val boom = IllegalStateException()
        run(2, q_2 { throw boom }, options)
        run(3, q_2 { throw boom }, options)
        // A throw from the recorder task under ids 2 and 3 is logged rather than passed on, so
        // logged holds boom twice.
        assertEquals(listOf(boom, boom), logged)
    }

    @Test
    fun scopeCacheTasksWriteAndDeleteFiles() {
        val dir = Files.createTempDirectory("cache").toFile()
        // Cache files go under .scope-cache inside this temporary directory.
        options.cacheDirPath = dir.path
        val w = g(options)
        val file = { n: String -> File(dir, ".scope-cache/$n") }
        // The two-argument constructor takes a queue of breadcrumbs, which is written as a JSON
        // array.
        IndexedTaskRunnable(w, ArrayDeque(listOf("crumb"))).run()
        // Tasks 5, 7 and 8 write the transaction name, the replay data and the contexts as JSON
        // files.
        run(5, w, "checkout")
        run(7, w, t_2().apply { put("replay_id", "r1") })
        run(8, w, c_2().apply { put("os", "android") })
        assertEquals("[\"crumb\"]", file("breadcrumbs.json").readText())
        assertEquals("\"checkout\"", file("transaction.json").readText())
        assertEquals("{\"replay_id\":\"r1\"}", file("replay.json").readText())
        assertEquals("{\"os\":\"android\"}", file("contexts.json").readText())
        // A null transaction deletes transaction.json.
        run(5, w, null)
        assertFalse(file("transaction.json").exists())
        var ran = false
        run(6, w, Runnable { ran = true })
        run(6, w, null)
        assertTrue(ran)
        // Task 6 runs the given Runnable; a null payload causes a NullPointerException that is
        // logged, the only throwable logged in this test.
        assertTrue(logged.single() is NullPointerException)
    }
}
