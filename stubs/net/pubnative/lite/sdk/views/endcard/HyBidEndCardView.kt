// Stand-in for the ad SDK's end card view.
package net.pubnative.lite.sdk.views.endcard

import android.content.Context
import android.widget.FrameLayout
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

class HyBidEndCardView(context: Context) : FrameLayout(context) {
    @JvmField var closeButtonListener: CloseButtonListener? = null

    companion object {
        @JvmStatic
        fun b(view: HyBidEndCardView?, listener: CloseButtonListener?) {
            view!!.closeButtonListener = listener
        }
    }
}
