// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): live screen helpers.
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TCUtils {
    /** Formats a duration in seconds as HH:mm:ss. */
    public static String formattedTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static void transparencyBar(Activity activity) {
        com.tencent.qcloud.ugckit.utils.TCUtils.transparencyBar(activity);
    }

    /**
     * True when camera and microphone may be used; otherwise asks for them (request code 100, the
     * code the activities' onRequestPermissionsResult checks) and answers false.
     */
    public static boolean checkRecordPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
        return false;
    }

    /** Shows the picture at url in the view (the real module blurs it), or the default picture. */
    public static void blurBgPic(Context context, ImageView view, String url, int defaultResId) {
        if (url == null || url.isEmpty()) {
            view.setImageResource(defaultResId);
            return;
        }
        Glide.with(context).load(url).placeholder(defaultResId).error(defaultResId).into(view);
    }

    public static int dp2pxConvertInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Inflates the layout, measures it at its own size and draws it into a bitmap. */
    public static Bitmap view2Bitmap(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
