// Stand-in for the work library's constraint tracking worker.
package androidx.work.impl.workers

import com.google.common.util.concurrent.ListenableFuture

class ConstraintTrackingWorker {
    @JvmField var innerFuture: ListenableFuture<*>? = null

    companion object {
        @JvmStatic
        fun b(worker: ConstraintTrackingWorker?, future: ListenableFuture<*>?) {
            worker!!.innerFuture = future
        }
    }
}
