// Stand-in for the consent SDK's list of consent keys.
package com.appodeal.consent.cache

object h {
    @JvmField
    val a: Lazy<Array<f_2>> = lazy { f_2.values() }
}
