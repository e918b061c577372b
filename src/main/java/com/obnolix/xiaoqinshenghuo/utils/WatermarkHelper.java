/*
 * Draws a watermark bitmap onto a mutable ARGB_8888 copy of a source image, at the bottom-right
 * corner, with the padding converted from dp to pixels.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 图片加水印
 */
public class WatermarkHelper {

    /**
     * 水印画在右下角，距右、下边 paddingRight、paddingBottom（dp）
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        if (src == null) return null;
        // The source bitmap is never drawn on; a null source gives null, and a null watermark
        // gives the plain copy.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark == null) return result;
        float density = context.getResources().getDisplayMetrics().density;
        Canvas canvas = new Canvas(result);
        // Example: a 1080×1920 image, a 200×80 mark and 10dp padding at density 3 put the mark's
        // top-left corner at (850, 1810).
        canvas.drawBitmap(watermark,
                result.getWidth() - watermark.getWidth() - paddingRight * density,
                result.getHeight() - watermark.getHeight() - paddingBottom * density, null);
        return result;
    }
}
