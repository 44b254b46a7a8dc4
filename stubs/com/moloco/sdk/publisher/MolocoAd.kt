// Stand-in for the ad network's ad info.
package com.moloco.sdk.publisher

class MolocoAd
