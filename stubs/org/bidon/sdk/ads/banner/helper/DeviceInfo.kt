// Stand-in for the mediation SDK's device info helper.
package org.bidon.sdk.ads.banner.helper

import android.content.res.Resources

object DeviceInfo {
    @JvmStatic
    fun isTablet() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
