// Stand-in for the ad network's banner view.
package com.mbridge.msdk.out

import android.content.Context
import android.widget.FrameLayout

class MBBannerView(context: Context) : FrameLayout(context)
