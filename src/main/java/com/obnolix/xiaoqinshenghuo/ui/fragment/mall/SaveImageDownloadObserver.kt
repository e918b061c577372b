/*
 * Reports on the image download started by SaveImageCallback. Errors are shown as a toast, and
 * once the download completes, the saved file is announced to the media scanner through the
 * fragment's activity so that it appears in the gallery.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.content.Intent
import android.net.Uri

import com.allen.library.download.DownloadObserver
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils

class SaveImageDownloadObserver internal constructor(
    private val callback: SaveImageCallback,
    fileName: String,
    dirPath: String,
) : DownloadObserver(fileName, dirPath) {
    override fun onError(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }

    override fun onSuccess(
        bytesRead: Long,
        contentLength: Long,
        progress: Float,
        done: Boolean,
        filePath: String,
    ) {
        // Progress callbacks with done false are ignored.
        if (done) {
            ToastUtils.showShort("图片保存成功")
            // 通知系统相册刷新
            callback.fragment._mActivity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(FileUtils.getFileByPath(filePath)),
                )
            )
        }
    }
}
