// Stand-in for the mediation SDK's available network info.
package com.appodeal.ads.initializing

data class d(val name: String, val adapterVersion: String, val version: String)
