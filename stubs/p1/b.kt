// Stand-in for the VAST module's log helper.
package p1

import android.util.Log

object b {
    @JvmStatic
    fun b(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, String.format(format, *args))
    }
}
