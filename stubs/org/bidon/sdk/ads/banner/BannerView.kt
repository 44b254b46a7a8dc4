// Stand-in for the mediation SDK's banner view.
package org.bidon.sdk.ads.banner

import android.content.Context
import android.widget.FrameLayout

class BannerView(context: Context) : FrameLayout(context)
