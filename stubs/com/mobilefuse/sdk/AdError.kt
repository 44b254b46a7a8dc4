// Stand-in for the ad network's ad error.
package com.mobilefuse.sdk

class AdError(@JvmField val errorMessage: String?, @JvmField val errorCode: Int)
