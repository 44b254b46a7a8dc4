// Stand-in for the mediation SDK's ad network description.
package com.appodeal.ads

open class AdNetwork(val name: String, val adapterVersion: String, val version: String) {
    override fun toString(): String = "$name $version (adapter $adapterVersion)"
}
