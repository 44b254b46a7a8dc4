// Stand-in for the consent SDK's consent update request.
package com.appodeal.consent.networking

import org.json.JSONObject

data class i_2(
    val appInfo: com.appodeal.ads.context.c_2,
    val deviceInfo: g,
    val sdkInfo: bb.q_2,
    val consents: JSONObject,
    val tagForUnderAgeOfConsent: Boolean
)
