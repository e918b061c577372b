// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): a Glide transformation that rounds the corners
// of a bitmap by the given radius in dp.
package com.tencent.qcloud.ugckit.component.circlebmp;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TCGlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.tencent.qcloud.ugckit.component.circlebmp.TCGlideRoundTransform";
    private final int radiusPx;

    public TCGlideRoundTransform(int dp) {
        this.radiusPx = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TCGlideRoundTransform && ((TCGlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
