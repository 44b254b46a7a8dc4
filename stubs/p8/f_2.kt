// Stand-in for the HTTP client.
package p8

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class f_2 {
    class Response(@JvmField val status: Int, @JvmField val body: String)

    suspend fun a(request: x8.d): Response = withContext(Dispatchers.IO) {
        val conn = URL(request.url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = request.method.a
            if (request.timeoutMs > 0) {
                conn.connectTimeout = request.timeoutMs
                conn.readTimeout = request.timeoutMs
            }
            val code = conn.responseCode
            val body = (if (code >= 400) conn.errorStream else conn.inputStream)?.bufferedReader()?.use { it.readText() }
            Response(code, body ?: "")
        } finally {
            conn.disconnect()
        }
    }
}
