// Stand-in for the ad SDK's banner sizes.
package io.bidmachine.banner

enum class BannerSize { Size_320x50, Size_728x90, Size_300x250 }
