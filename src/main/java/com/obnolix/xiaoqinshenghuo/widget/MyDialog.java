/*
 * Builds a dialog in code: a white rounded panel holding the message, a thin divider and a row of
 * buttons, with the negative button and its divider added only when requested. Both buttons
 * dismiss by default; a listener set later on the public fields replaces that, so it must call
 * dismiss itself to close the box. The window is made transparent and sized to 80% of the screen
 * width. show, dismiss, isShow and isHide forward to the wrapped Dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message box with two buttons, "negative" on the left and "positive" on the right (the screens
 * set their texts and click listeners through the public fields). Constructed with the message,
 * whether the negative button shows, and whether Back / an outside tap closes it.
 */
public class MyDialog {

    private final Dialog dialog;
    private final TextView content;
    public final TextView negative;
    public final TextView positive;

    public MyDialog(Context context, int textResId, boolean showNegative, boolean cancelable) {
        // Resolves the resource at once; an unknown id makes getString throw.
        this(context, context.getString(textResId), showNegative, cancelable);
    }

    public MyDialog(Context context, String text, boolean showNegative, boolean cancelable) {
        dialog = new Dialog(context);
        // Must come before setContentView, since window features can only be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * d);
        panel.setBackground(bg);
        content = new TextView(context);
        content.setText(text);
        content.setTextSize(15);
        content.setTextColor(Color.parseColor("#333333"));
        content.setGravity(Gravity.CENTER);
        int pad = (int) (24 * d);
        content.setPadding(pad, pad, pad, pad);
        panel.addView(content);
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Half a density pixel but never below 1: at density 1.5, d/2 truncates to 0, so 1 is
        // used; at density 3 it is 1.
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (d / 2))));
        LinearLayout buttons = new LinearLayout(context);
        int height = (int) (48 * d);
        negative = button(context, "取消", Color.parseColor("#666666"));
        negative.setOnClickListener(v -> dismiss());
        positive = button(context, "确定", Color.parseColor("#EB3B17"));
        positive.setOnClickListener(v -> dismiss());
        // Without the negative button the positive one is the only weighted child and spans the
        // whole row; negative is still built, so its field is never null.
        if (showNegative) {
            buttons.addView(negative, new LinearLayout.LayoutParams(0, height, 1f));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
            buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) (d / 2)), height));
        }
        buttons.addView(positive, new LinearLayout.LayoutParams(0, height, 1f));
        panel.addView(buttons);
        dialog.setContentView(panel);
        // The constructor flag sets Back and outside-tap cancel together; setForceControl can
        // later turn both off.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the panel's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A 1080-pixel-wide screen gives an 864-pixel dialog; the height wraps the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Back and outside taps no longer close it; only its buttons do.
     */
    public void setForceControl() {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        content.setText(text);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public boolean isHide() {
        return !dialog.isShowing();
    }
}
