// Stand-in for the mediation SDK's ad type enum.
package com.appodeal.ads.modules.common.internal.adtype

enum class AdType { Banner, Mrec, Interstitial, Rewarded, Video, Native }
