// Stand-in for the mediation SDK's ad renderer.
package org.bidon.sdk.ads.banner.render

import android.view.View
import android.widget.FrameLayout

object AdRendererImpl {
    @JvmStatic
    fun a(frame: FrameLayout?, view: View?) {
        frame!!.addView(view)
    }
}
