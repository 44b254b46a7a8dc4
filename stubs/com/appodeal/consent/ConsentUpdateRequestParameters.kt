// Stand-in for the consent SDK's update request parameters.
package com.appodeal.consent

data class ConsentUpdateRequestParameters(
    val key: String,
    val sdk: String,
    val sdkVersion: String,
    val tagForUnderAgeOfConsent: Boolean
)
