// Stand-in for the metrics request headers.
package com.moloco.sdk.acm.http

class a_2(@JvmField val a: Map<String, String>)
