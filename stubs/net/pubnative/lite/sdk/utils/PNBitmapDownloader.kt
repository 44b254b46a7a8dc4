// Stand-in for the ad SDK's bitmap downloader.
package net.pubnative.lite.sdk.utils

import android.graphics.Bitmap

class PNBitmapDownloader(@JvmField var listener: Listener?) {
    interface Listener {
        fun onDownloadFinish(bitmap: Bitmap?)
        fun onDownloadFailed(error: Exception?)
    }

    companion object {
        @JvmStatic
        fun a(downloader: PNBitmapDownloader?, bitmap: Bitmap?) {
            downloader!!.listener?.onDownloadFinish(bitmap)
        }

        @JvmStatic
        fun b(downloader: PNBitmapDownloader?, error: Exception?) {
            downloader!!.listener?.onDownloadFailed(error)
        }
    }
}
