// Stand-in for the JSON library's element type.
package kotlinx.serialization.json

class b(@JvmField val value: Any?) {
    override fun toString(): String = value.toString()
}
