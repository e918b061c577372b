/*
 * Copies the bitmap's pixels into an int array and averages them in two passes, horizontal into a
 * temporary array, then vertical back into the first. The result goes into a new ARGB_8888 bitmap,
 * and the source bitmap is only read. Call bitmap() before blur; without it blur returns null.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊（盒式模糊，横竖各一遍）：EasyBlur.with(ctx).bitmap(b).radius(r).blur()
 */
public class EasyBlur {

    private Bitmap mBitmap;
    /**
     * Used when radius() is never called.
     */
    private int mRadius = 10;

    private EasyBlur() {
    }

    public static EasyBlur with(Context context) {
        return new EasyBlur();
    }

    public EasyBlur bitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        return this;
    }

    public EasyBlur radius(int radius) {
        this.mRadius = radius;
        return this;
    }

    public Bitmap blur() {
        if (mBitmap == null) return null;
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        // One int per pixel, plus the same again for tmp: a 1000×1000 bitmap needs two arrays of 4
        // MB each.
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A radius of 0 or below is raised to 1, which gives a 3-pixel window.
        int r = Math.max(1, mRadius);
        int[] tmp = new int[w * h];
        boxBlur(pixels, tmp, w, h, r, true);
        boxBlur(tmp, pixels, w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Each output pixel re-sums its whole window, so a pass costs about pixels × (2r+1) reads.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, and n counts only the pixels actually read.
                // With r=2, index 0 averages 3 pixels, while middle pixels average 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // >>> for alpha so the sign bit of the packed int does not spread into the
                    // sum.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates: channel values 10, 10 and 11 average to 10.
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) dst[line * w + i] = v;
                else dst[i * w + line] = v;
            }
        }
    }
}
