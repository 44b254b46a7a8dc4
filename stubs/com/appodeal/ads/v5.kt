// Stand-in for the mediation SDK's shared location manager reference.
package com.appodeal.ads

import android.location.LocationManager
import java.lang.ref.WeakReference

object v5 {
    @JvmField
    var i: WeakReference<LocationManager?> = WeakReference(null)
}
