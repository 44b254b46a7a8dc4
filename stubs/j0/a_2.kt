// Stand-in for the request URL setter.
package j0

object a_2 {
    @JvmStatic fun N(request: x8.d, url: String) {
        request.url = url
    }
}
