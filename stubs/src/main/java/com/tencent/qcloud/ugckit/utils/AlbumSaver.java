// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): copies a video or picture into the public
// DCIM folder and tells the media scanner.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AlbumSaver {
    private static final String TAG = "AlbumSaver";
    private static AlbumSaver instance;
    private final Context context;
    private String videoPath;
    private long videoDuration;
    private String coverPath;

    private AlbumSaver(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AlbumSaver getInstance(Context context) {
        if (instance == null) {
            instance = new AlbumSaver(context);
        }
        return instance;
    }

    public void setOutputProfile(String videoPath, long videoDuration, String coverPath) {
        this.videoPath = videoPath;
        this.videoDuration = videoDuration;
        this.coverPath = coverPath;
    }

    public void saveVideoToDCIM() {
        copyToDCIM(videoPath);
    }

    public void saveImageToDCIM(String imagePath) {
        copyToDCIM(imagePath);
    }

    private void copyToDCIM(String path) {
        if (path == null) {
            return;
        }
        File source = new File(path);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File target = new File(dir, source.getName());
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return;
        }
        dir.mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot save " + path + ": " + e);
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
    }
}
