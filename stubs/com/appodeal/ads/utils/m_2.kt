// Stand-in for the visibility tracker's callback.
package com.appodeal.ads.utils

interface m_2 {
    fun a()
    fun b()
}
