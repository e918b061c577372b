/*
 * Asks the system media scanner to index one file so it shows up in media queries; a null or empty
 * path does nothing.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * 通知系统媒体库扫描新保存的文件，使其出现在相册中
 */
public class AlbumNotifyHelper {

    public static void notifyScanDcim(Context context, String filePath) {
        if (filePath == null || filePath.isEmpty()) return;
        // Uses the application context so the scan does not hold the caller. The null MIME type
        // lets the scanner go by file extension, and the null callback means no completion notice.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }
}
