// Stand-in for an HTTP statement run through its client.
package y8

class j_2(private val request: x8.d, private val client: p8.f_2?) {
    suspend fun b(): p8.f_2.Response = requireNotNull(client).a(request)
}
