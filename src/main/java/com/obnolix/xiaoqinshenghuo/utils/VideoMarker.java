/*
 * Keeps one shared instance whose start hands the video path to AlbumNotifyHelper.notifyScanDcim,
 * using the application context; the video file is not touched here.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import com.blankj.utilcode.util.Utils;

/**
 * 下载的视频打作者水印后存入相册。转码渲染不在本机实现（设备能力的替身）：视频原样保留，只通知相册扫描
 */
public class VideoMarker {

    private static final VideoMarker INSTANCE = new VideoMarker();

    public static VideoMarker getInstance() {
        return INSTANCE;
    }

    public void start(String videoPath, String userId) {
        AlbumNotifyHelper.notifyScanDcim(Utils.getApp(), videoPath);
    }
}
