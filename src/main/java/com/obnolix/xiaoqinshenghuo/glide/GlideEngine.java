/*
 * A singleton ImageEngine that plugs Glide into PictureSelector for thumbnails, folder covers and
 * previews. Each load goes through Glide.with(context) into the given ImageView. Grid and folder
 * images are downsampled to fixed sizes, while previews load at the view's size.
 */
package com.obnolix.xiaoqinshenghuo.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Marked volatile so that the double-checked locking in createGlideEngine sees a fully built
     * instance.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图控件不单独处理，按普通图片加载
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // The callback is optional, so each loading notification is guarded separately.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).load(url).into(imageView);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as bitmaps at 180 by 180 pixels. They are center-cropped
        // before the corners get an 8-pixel radius, so the rounding lands on the edges of the
        // final square.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are loaded at 200 by 200 pixels and center-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
