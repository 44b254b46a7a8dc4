// Stand-in for a runnable that runs the task it is given.
package io.bidmachine.media3.ui

class q_2(private val task: Runnable) : Runnable {
    override fun run() = task.run()
}
