// Stand-in for the JSON library's object type.
package kotlinx.serialization.json

class c_2(content: Map<String, b>) {
    val content: Map<String, b> = LinkedHashMap(content)

    override fun toString(): String = content.toString()
}
