// Stand-in for the ad SDK's banner view.
package io.bidmachine.banner

import android.content.Context
import android.widget.FrameLayout

class BannerView(context: Context) : FrameLayout(context)
