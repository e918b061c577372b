/*
 * Subscriber for the transfer-free request whose success and error callbacks both do nothing, so
 * the response is discarded.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.obnolix.xiaoqinshenghuo.observer.CommonObserver

import okhttp3.ResponseBody

class TransferFreeObserver internal constructor() : CommonObserver<ResponseBody>() {
    override fun onError(errorMsg: String) {}

    override fun onSuccess(t: ResponseBody) {}
}
