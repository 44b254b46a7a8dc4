// Stand-in for the adapter's value callback.
package com.appodeal.ads.adapters.iab.utils

interface b {
    fun b(value: a_2)
}
