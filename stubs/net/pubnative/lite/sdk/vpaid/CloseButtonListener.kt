// Stand-in for the ad SDK's close button listener.
package net.pubnative.lite.sdk.vpaid

interface CloseButtonListener
