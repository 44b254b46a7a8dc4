// Stand-in for the ad SDK's custom request parameters.
package io.bidmachine

class CustomParams {
    @JvmField val params = LinkedHashMap<String, String>()
    fun addParam(key: String, value: String) = apply { params[key] = value }
}
