/*
 * Writes bitmaps to the public DCIM or Pictures folder, saves a video's first frame as a cover,
 * deletes images and renders a View into a bitmap. Every save ends in writeBitmap, which creates
 * the parent folder, compresses at quality 100 and returns the absolute path, or null on any
 * failure. The DCIM save and the delete call AlbumNotifyHelper.notifyScanDcim only after their
 * file operation succeeded.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存、删除、截图
 */
public class ImageUtils {

    /**
     * 保存到相册目录（DCIM），返回文件路径，失败为 null
     */
    public static String saveBitmap2Album(Bitmap bitmap, Context context) {
        File file = new File(PathUtils.getExternalDcimPath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        String path = writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG);
        if (path != null) {
            AlbumNotifyHelper.notifyScanDcim(context, path);
        }
        return path;
    }

    /**
     * 取视频第一帧作为封面保存到相册，返回路径
     */
    public static String saveVideoCover2Album(String videoPath, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // getFrameAtTime with no time argument returns a frame near the start. A null frame
            // and a RuntimeException from an unreadable source both give null.
            Bitmap frame = retriever.getFrameAtTime();
            return frame == null ? null : saveBitmap2Album(frame, context);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release runs in finally, so the retriever is freed on success, on a null frame and
            // on error alike; its own exceptions are ignored.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /**
     * 保存到 Pictures 目录下的 fileName，返回路径
     */
    public static String saveBitmapToFile(Bitmap bitmap, String fileName) {
        File file = new File(PathUtils.getExternalPicturesPath(), fileName);
        // The check ignores case, so "a.PNG" is written as PNG; every other name, including one
        // with no extension, is written as JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return writeBitmap(bitmap, file, format);
    }

    public static void deleteImage(Context context, String path) {
        if (path == null) return;
        File file = new File(path);
        // The scan notification is sent only if the file existed and was actually deleted.
        if (file.exists() && file.delete()) {
            AlbumNotifyHelper.notifyScanDcim(context, path);
        }
    }

    /**
     * 把 View 画成 Bitmap
     */
    public static Bitmap createViewBitmap(View view, int width, int height) {
        // Sizes are clamped to at least 1 px because Bitmap.createBitmap rejects zero or negative
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private static String writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        File dir = file.getParentFile();
        // If the parent directory is missing and cannot be created, the save stops and returns
        // null.
        if (dir != null && !dir.exists() && !dir.mkdirs()) return null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
