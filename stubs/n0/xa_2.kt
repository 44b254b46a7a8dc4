// Stand-in for a duration in a time unit.
package n0

import java.util.concurrent.TimeUnit

class xa_2(@JvmField val a: Long, @JvmField val b: TimeUnit)
