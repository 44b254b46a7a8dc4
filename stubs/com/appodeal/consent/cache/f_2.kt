// Stand-in for the consent SDK's consent key; a is the preference name prefix.
package com.appodeal.consent.cache

enum class f_2(@JvmField val a: String) { TCF("IABTCF"), GPP("IABGPP"), USP("IABUSPrivacy") }
