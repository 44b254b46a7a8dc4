// Stand-in for the conversion of a consent form error into a Throwable.
package com.appodeal.consent.ump

import com.google.android.ump.FormError

object f_2 {
    @JvmStatic
    fun a(formError: FormError): Throwable = IllegalStateException("Consent form error ${formError.errorCode}: ${formError.message}")
}
