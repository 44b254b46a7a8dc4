// Stand-in for the SDK's network call callback.
package com.smaato.sdk.core.network

interface Callback {
    fun onResponse(call: Call, response: Response)
    fun onFailure(call: Call, exception: Exception?)
}
