// Stand-in for the transaction context: own and parent sampling decisions.
package io.sentry

import com.appodeal.ads.context.c_2

class o5_2(@JvmField var d: c_2? = null, @JvmField var m: c_2? = null)
