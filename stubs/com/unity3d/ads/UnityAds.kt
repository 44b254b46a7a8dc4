// Stand-in for the ad network's entry class and its load errors.
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsLoadError { INVALID_ARGUMENT, TIMEOUT, INITIALIZE_FAILED, NO_FILL, INTERNAL_ERROR }
}
