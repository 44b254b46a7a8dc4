// Stand-in for the SDK's network response.
package com.smaato.sdk.core.network

import java.io.Closeable

class Response(private val code: Int, private val body: Closeable? = null) : Closeable {
    fun responseCode(): Int = code

    override fun close() {
        body?.close()
    }
}
