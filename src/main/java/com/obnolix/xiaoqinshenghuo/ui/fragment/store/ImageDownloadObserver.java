/*
 * Reports an image download to the user. An error toasts its message; when done is true it toasts
 * success and broadcasts a media-scanner request for the saved file so the system media index sees
 * it. Progress calls with done false do nothing.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.content.Intent;
import android.net.Uri;

import com.allen.library.download.DownloadObserver;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

class ImageDownloadObserver extends DownloadObserver {
    final StoreHtmlFragment fragment;

    ImageDownloadObserver(StoreHtmlFragment fragment, String seqNo, String url) {
        super(seqNo, url);
        this.fragment = fragment;
    }

    @Override
    protected void onError(String ex) {
        ToastUtils.showShort(ex);
    }

    @Override
    protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String path) {
        if (done) {
            ToastUtils.showShort("图片保存成功");
            this.fragment._mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(path))));
        }
    }
}
