// Stand-in for the scheduler over the context.
package p2

import android.content.Context

class c_2(@JvmField val a: Context, @JvmField val b: q2.d, @JvmField val c: a_2)
