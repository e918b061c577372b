/*
 * Stores a built poster on the fragment and opens the image popup once a non-empty one arrives.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import com.obnolix.xiaoqinshenghuo.observer.DataObserver

class PosterDataObserver(private val listener: SharePopClickListener) : DataObserver<String>() {
    override fun onSuccess(data: String?) {
        // A null result is stored as empty, so the next poster tap builds it again.
        listener.fragment.poster = data ?: ""
        if(listener.fragment.poster.isNotEmpty()){
            listener.fragment.showImagePop()
        }
    }

    override fun onError(errorMsg: String?) {
    }
}
