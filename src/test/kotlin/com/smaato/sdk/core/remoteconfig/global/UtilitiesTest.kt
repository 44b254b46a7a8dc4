/*
 * Exercises several ValueHolder kinds chosen by constructor arguments: an insertion-ordered JSON
 * builder, an identity tag match, a file channel opener, a lambda forwarder, a video playback
 * progress tracker, an entry lookup, a one-shot definition runner and a container of shared
 * providers. Each test builds its holder fresh, so no state crosses tests except the shared
 * listener reused in the playback test.
 */
package com.smaato.sdk.core.remoteconfig.global

import android.content.Context
import com.explorestack.iab.vast.activity.e
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Test
    fun jsonObjectKeepsInsertionOrder() {
        val h = ValueHolder(3, true)
        val x = JsonPrimitive(1)
        assertNull(h.putElement("z", x))
        h.putElement("a", JsonPrimitive(2))
        // Replacing a key returns the old value and keeps the key's first position, as the order z
        // then a shows.
        assertSame(x, h.putElement("z", JsonPrimitive(3)))
        assertEquals(listOf("z" to "3", "a" to "2"), h.toJson().map { it.key to "${it.value}" })
    }

    @Test
    fun tagMatchesBySameObjectOnly() {
        val tag = arrayListOf(1)
        // Matching is by identity: an equal but distinct list gives false.
        assertTrue(ValueHolder(tag).apply(d0.q_2(tag)))
        assertFalse(ValueHolder(tag).apply(d0.q_2(arrayListOf(1))))
    }

    @Test
    fun fileChannelReadsFileOrThrows() {
        val f = File(getApplication().filesDir, "c").apply { writeText("abc") }
        assertEquals(3L, ValueHolder(f).f().use { it.size() })
        f.delete()
        // Once the file is deleted, f() throws FileNotFoundException instead of returning a
        // channel.
        assertThrows(FileNotFoundException::class.java) { ValueHolder(f).f() }
    }

    @Test
    fun valueReachesLambda() {
        var got: Any? = null
        val v = com.appodeal.ads.adapters.iab.utils.a_2(5)
        ValueHolder({ a: Any? -> got = a }).b(v)
        assertSame(v, got)
    }

    @Test
    fun playbackProgressSeekAndHang() {
        val got = ArrayList<Any>()
        val act = e(object : e.Listener {
            override fun j(progress: Float, positionS: Int, durationS: Int) { got.add(listOf(progress, positionS, durationS)) }
            override fun m(error: k1.a_2) { got += error.message!! }
        })
        val h = ValueHolder(act)
        // Trace: 5000 ms of 30500 at 0.1 reports (0.1, 5, 30), the backward call at 1000 ms
        // reports nothing, and 30400 at 0.9 reports (0.9, 30, 30); act.R ends holding 1000 and
        // 30400.
        h.onPlaybackProgress(30500, 5000, 0.1f)
        h.onPlaybackProgress(30500, 1000, 0.05f)
        h.onPlaybackProgress(30500, 30400, 0.9f)
        assertEquals(listOf(1000, 30400), act.R.toList())
        assertEquals(listOf(listOf(0.1f, 5, 30), listOf(0.9f, 30, 30)), got)
        // With the position stuck at 0, nineteen calls raise nothing and the twentieth reports the
        // hang error.
        repeat(19) { h.onPlaybackProgress(30500, 0, 0f) }
        assertEquals(2, got.size)
        h.onPlaybackProgress(30500, 0, 0f)
        assertEquals("Playing progressing error: video hang detected", got[2])
        val rising = ValueHolder(e(act.l_3))
        // Forty calls whose position rises 1 ms each add neither a hang error nor a progress
        // report, so got stays at three entries.
        repeat(40) { rising.onPlaybackProgress(30500, it + 1, 0f) }
        assertEquals(3, got.size)
    }

    @Test
    fun findEntryPurgesThenLooksUp() {
        val q = p.f_2()
        val live = p.c_2("k", Any()).also { q.entries["k"] = it }
        // The live entry is found first; after clear() the same key yields null, because entries
        // are purged before the lookup.
        assertSame(live, ValueHolder(mb.c_2(q, p.b("k"))).findEntry()!!.a)
        live.clear()
        assertNull(ValueHolder(mb.c_2(q, p.b("k"))).findEntry())
    }

    @Test
    fun definitionRunsOnceThenFailureThrows() {
        val h = ValueHolder(0, false)
        val d = com.appodeal.ads.utils.reflection.a_2()
        // The first run records the definition; a second run of the same one throws
        // IllegalStateException.
        h.runDefinition(d)
        assertEquals(setOf(d), (h.delegate as f9.a_2).definitions)
        assertThrows(IllegalStateException::class.java) { h.runDefinition(d) }
    }

    @Test
    fun containerWiresSharedProviders() {
        val ctx = getApplication()
        val c = ValueHolder(ctx as Context).createContainer()
        val r = c.f.get() as j2.p_2
        // Both get calls must return one instance, and the object from c.e is shared into two
        // slots, so creating a fresh instance per get would fail these checks.
        assertSame(r, c.f.get())
        assertSame(c.e.get(), r.d.a[2])
        assertSame(c.e.get(), r.c.a[4])
        assertSame(ctx, (r.d.a[3] as p2.c_2).a)
        // A null Context makes createContainer throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ValueHolder(null as Context?).createContainer() }
    }

    @Test
    fun storeOnlyKindsConstruct() {
        // Kinds 9 and 20 only store their arguments; passing means construction did not throw.
        ValueHolder(9, false)
        ValueHolder(20, false)
    }
}
