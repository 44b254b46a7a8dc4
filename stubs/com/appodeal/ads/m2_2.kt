// Stand-in for the mediation SDK's user data holding the last stored coordinates.
package com.appodeal.ads

class m2_2 {
    @JvmField
    var f: Float? = null
    @JvmField
    var g: Float? = null

    companion object {
        private val instance = m2_2()

        @JvmStatic
        fun a(): m2_2 = instance
    }
}
