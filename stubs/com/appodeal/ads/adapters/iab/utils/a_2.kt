// Stand-in for the value handed to the adapter's value callback.
package com.appodeal.ads.adapters.iab.utils

class a_2(@JvmField val value: Any?)
