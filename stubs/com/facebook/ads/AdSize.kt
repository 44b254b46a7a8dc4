// Stand-in for the ad SDK's banner sizes (width -1 means full width).
package com.facebook.ads

enum class AdSize(@JvmField val width: Int, @JvmField val height: Int) {
    BANNER_320_50(320, 50), BANNER_HEIGHT_50(-1, 50), BANNER_HEIGHT_90(-1, 90), RECTANGLE_HEIGHT_250(-1, 250)
}
