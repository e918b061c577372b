/*
 * Saves the image path produced by a request into the DCIM album through AlbumSaver.
 * TextUtils.isEmpty skips both a null and an empty value, and errors are ignored.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.text.TextUtils;

import com.tencent.qcloud.ugckit.utils.AlbumSaver;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;

class SaveImageObserver extends CommonObserver<String> {
    final StoreHtmlFragment fragment;

    SaveImageObserver(StoreHtmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(String value) {
        if (!TextUtils.isEmpty(value)) {
            AlbumSaver.getInstance(this.fragment._mActivity).saveImageToDCIM(value);
        }
    }

    @Override
    protected void onError(String msg) {
    }
}
