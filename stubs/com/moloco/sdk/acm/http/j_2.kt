// Stand-in for the metrics upload request; POSTs the payload to its URL.
package com.moloco.sdk.acm.http

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class j_2(private val url: String) {
    suspend fun b(payload: f_2, headers: a_2?): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json")
                headers?.a?.forEach { (k, v) -> conn.setRequestProperty(k, v) }
                conn.outputStream.use { it.write(payload.json().toByteArray()) }
                val code = conn.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                code
            } finally {
                conn.disconnect()
            }
        }
    }
}
