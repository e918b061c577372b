/*
 * Receives the result of the permission request made before saving a goods image. Only when every
 * requested permission is granted does it download imageUrl into the external DCIM directory,
 * under a file name derived from the URL.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.allen.library.RxHttpUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.callback.RequestCallback
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

internal class SaveImageCallback(val fragment: GoodsInfoFragment, private val imageUrl: String) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            RxHttpUtils.downloadFile(imageUrl)
                .subscribe(
                    SaveImageDownloadObserver(
                        this, ProjectUtils.getImageFileName(imageUrl),
                        PathUtils.getExternalDcimPath()
                    )
                )
        } else {
            // A partial grant also lands here.
            ToastUtils.showShort("用户拒绝授权，无法保存图片")
        }
    }
}
