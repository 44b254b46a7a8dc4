// Stand-in for the consent form SDK's consent information.
package com.google.android.ump

interface ConsentInformation {
    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
