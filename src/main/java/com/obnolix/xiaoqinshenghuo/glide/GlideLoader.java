/*
 * Static helpers that load an image into an ImageView with Glide, each first passing canLoad. The
 * variants differ in placeholder, transformation and sizing: a default placeholder, a caller's
 * placeholder that also serves as the error image, full-size loading, circle-cropped avatars,
 * rounded corners, resource ids, and assets addressed by URL.
 */
package com.obnolix.xiaoqinshenghuo.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载（网络图未到或加载失败时显示占位图）
 */
public class GlideLoader {

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_picture).into(imageView);
    }

    public static void loadUrlImage(Context context, String url, int placeholder, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // Using the same drawable as the error image means a failed load leaves the placeholder in
        // place.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 原图加载（不缩放到控件大小）
     */
    public static void loadOriginalUrlImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // SIZE_ORIGINAL decodes at the source's own dimensions instead of the view's.
        // DiskCacheStrategy.DATA writes only the downloaded data to disk, not any resized copies.
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_picture)
                .apply(new RequestOptions().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView);
    }

    /**
     * 头像：圆形裁剪
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_avatar).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆角图，radius 为像素
     */
    public static void loadRoundUrlImage(Context context, String url, int radius, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        // Glide's RoundedCorners requires a radius above zero, so 0 or a negative value is raised
        // to 1; a radius of 12 passes through unchanged. CenterCrop runs first so the corners are
        // cut on the cropped image.
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_picture)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * assets 中的 webp 图片
     */
    public static void loadAssetWebp(Context context, String assetName, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load("file:///android_asset/" + assetName).into(imageView);
    }

    /**
     * 页面已关闭或控件为空时不加载（Glide 对已销毁的 Activity 会抛异常）
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        // A missing context or view stops the load before Glide is called at all.
        if (context == null || imageView == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Contexts that are not an Activity, such as the application context, are not checked any
        // further.
        return true;
    }
}
