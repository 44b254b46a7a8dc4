// Stand-in for the ad network's interstitial show listener.
package com.moloco.sdk.publisher

interface InterstitialAdShowListener : AdShowListener
