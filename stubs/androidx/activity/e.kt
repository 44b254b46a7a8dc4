// Stand-in for the helper giving the meta-data ApplicationInfoFlags on API 33+.
package androidx.activity

import android.content.pm.PackageManager

object e {
    @JvmStatic
    fun f(): PackageManager.ApplicationInfoFlags = PackageManager.ApplicationInfoFlags.of(128L)
}
