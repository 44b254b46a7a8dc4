// Stand-in for the consent form SDK's form error.
package com.google.android.ump

data class FormError(val errorCode: Int, val message: String)
