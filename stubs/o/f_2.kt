// Stand-in for the enum index helper.
package o

object f_2 {
    @JvmStatic fun a(value: Enum<*>) = value.ordinal
}
