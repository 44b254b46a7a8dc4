// Stand-in for the SDK's HTTP call to a URL.
package network

import com.smaato.sdk.core.network.Call
import com.smaato.sdk.core.network.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class InternalCall(private val url: String) : Call {
    @Throws(IOException::class)
    fun call(): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        return Response(connection.responseCode) { connection.disconnect() }
    }
}
