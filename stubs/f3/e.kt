// Stand-in for the encoder context writing to a stream.
package f3

import java.io.ByteArrayOutputStream

class e(
    @JvmField val a: ByteArrayOutputStream?,
    @JvmField val b: HashMap<Any?, Any?>,
    @JvmField val c: HashMap<Any?, Any?>?,
    @JvmField val d: e3.a_2?
) {
    fun a(bytes: ByteArray): e {
        a!!.write(bytes)
        return this
    }

    fun a(text: String): e = a(text.toByteArray(Charsets.UTF_8))
}
