// Stand-in for a holder of default durations.
package nb

object c_2 {
    @JvmField val h: Long = 30L
}
