// Stand-in for a two-event callback of the network stack.
package org.chromium.net

interface c_2 {
    fun a()

    fun b()
}
