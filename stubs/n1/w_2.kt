// Stand-in for a file channel source.
package n1

import java.io.FileNotFoundException
import java.nio.channels.FileChannel

interface w_2 {
    @Throws(FileNotFoundException::class)
    fun f(): FileChannel
}
