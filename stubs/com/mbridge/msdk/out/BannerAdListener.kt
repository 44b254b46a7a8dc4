// Stand-in for the ad network's banner listener.
package com.mbridge.msdk.out

interface BannerAdListener {
    fun closeFullScreen(p0: MBridgeIds?)
    fun onClick(p0: MBridgeIds?)
    fun onCloseBanner(p0: MBridgeIds?)
    fun onLeaveApp(p0: MBridgeIds?)
    fun onLoadFailed(p0: MBridgeIds?, p1: String?)
    fun onLoadSuccessed(p0: MBridgeIds?)
    fun onLogImpression(p0: MBridgeIds?)
    fun showFullScreen(p0: MBridgeIds?)
}
