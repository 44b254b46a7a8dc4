// Stand-in for the ad network's banner listener.
package com.mbridge.msdk.out

interface BannerAdListener {
    fun closeFullScreen(ids: MBridgeIds?)
    fun onClick(ids: MBridgeIds?)
    fun onCloseBanner(ids: MBridgeIds?)
    fun onLeaveApp(ids: MBridgeIds?)
    fun onLoadFailed(ids: MBridgeIds?, message: String?)
    fun onLoadSuccessed(ids: MBridgeIds?)
    fun onLogImpression(ids: MBridgeIds?)
    fun showFullScreen(ids: MBridgeIds?)
}
