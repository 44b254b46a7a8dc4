// Stand-in for the ad network's banner size.
package com.mbridge.msdk.out

class BannerSize(@JvmField val width: Int, @JvmField val height: Int)
