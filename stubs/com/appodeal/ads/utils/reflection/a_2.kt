// Stand-in for the reflection helper that also serves as a definition.
package com.appodeal.ads.utils.reflection

class a_2 {
    companion object {
        // The adapter class of a network follows the adapters' naming convention.
        @JvmStatic
        fun c(name: String): Class<*>? = try {
            val cap = name.replaceFirstChar { it.uppercase() }
            Class.forName("com.appodeal.ads.adapters.${name.lowercase()}.${cap}Network")
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
