// Stand-in for the component container.
package j2

class j_2 {
    lateinit var a: p9.a_2
    lateinit var b: p9.a_2
    lateinit var c: p9.a_2
    lateinit var d: p9.a_2
    lateinit var e: p9.a_2
    lateinit var f: p9.a_2
}
