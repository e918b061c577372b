/*
 * Renders text as a QR bitmap with ZXing and builds a fixed-size invite image from a code label
 * and a QR of the invite URL. The invite image reuses createQRImage at 480 px. saveBitmapImage
 * passes a bitmap to ImageUtils.saveBitmap2Album and turns its path-or-null result into 1 or 0.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成、邀请图生成与保存
 */
public class QRCodeUtil {

    /**
     * 生成二维码，失败时为 null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        // Null or empty content, or a non-positive size, returns null before ZXing is called.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content be encoded, and MARGIN 1 keeps the quiet zone down to one
        // module.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The BitMatrix is read at (x, y) into a row-major array at index y * width +
                    // x: set modules become black and the rest white.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 邀请图：白底，上方邀请码，下方邀请链接的二维码
     */
    public static Bitmap saveInvivationImg(Context context, String code, String url) {
        int width = 600;
        int height = 760;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(36);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("邀请码：" + (code == null ? "" : code), width / 2f, 80, paint);
        Bitmap qr = createQRImage(url, 480, 480);
        if (qr != null) {
            // The 480 px QR is centred at x = (600 - 480) / 2 = 60 and spans y 140 to 620, below
            // the code text whose baseline is at y 80. If the QR cannot be made, for example for
            // an empty url, the image holds only the text.
            canvas.drawBitmap(qr, (width - 480) / 2f, 140, null);
        }
        return bitmap;
    }

    /**
     * 保存到相册，成功返回 1，失败返回 0
     */
    public static int saveBitmapImage(Bitmap bitmap, Activity activity) {
        return ImageUtils.saveBitmap2Album(bitmap, activity) == null ? 0 : 1;
    }
}
