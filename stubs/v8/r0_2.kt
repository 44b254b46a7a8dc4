// Stand-in for the request config applier.
package v8

object r0_2 {
    @JvmStatic fun a(request: x8.d, block: (x8.d) -> Unit) = block(request)
}
