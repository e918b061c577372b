/*
 * Saves a finished download into the DCIM album through AlbumSaver: the video route for paths
 * ending in .mp4, the image route for any other path. Calls before done, or after the fragment's
 * view is destroyed, are ignored, and any error shows a fixed failure toast.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import com.allen.library.download.DownloadObserver;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.ugckit.utils.AlbumSaver;

class MediaDownloadObserver extends DownloadObserver {
    final StoreHtmlFragment fragment;

    MediaDownloadObserver(StoreHtmlFragment fragment, String seqNo, String url) {
        super(seqNo, url);
        this.fragment = fragment;
    }

    @Override
    protected void onError(String ex) {
        ToastUtils.showShort("下载失败!");
    }

    @Override
    protected void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String path) {
        if (done && !this.fragment.isDestroyView) {
            // The check is case-sensitive, so "clip.mp4" is saved as a video while "clip.MP4" or
            // "a.jpg" take the image route below.
            if (path.endsWith(".mp4")) {
                // saveVideoToDCIM takes no path, so the file is handed over through
                // setOutputProfile just before it.
                AlbumSaver.getInstance(this.fragment._mActivity).setOutputProfile(path, 10L, null);
                AlbumSaver.getInstance(this.fragment._mActivity).saveVideoToDCIM();
                return;
            }
            AlbumSaver.getInstance(this.fragment._mActivity).saveImageToDCIM(path);
        }
    }

    @Override
    protected String setTag() {
        return "download";
    }
}
