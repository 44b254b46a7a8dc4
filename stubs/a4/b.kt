// Stand-in for a posted task that reports on the request's controller.
package a4

import com.appodeal.ads.p_2
import com.smaato.sdk.core.remoteconfig.publisher.b as Adapter

class b(private val target: Adapter, private val id: Int) : Runnable {
    override fun run() {
        (target.d_3 as p_2).l("Request", "load posted ($id)")
    }
}
