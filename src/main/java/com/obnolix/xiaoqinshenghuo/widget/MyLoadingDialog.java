/*
 * Builds its spinner-and-message panel in onCreate, which runs when the dialog is first created
 * (at the latest on its first show). A message given to the constructor or to setMessage before
 * then is kept in a field and copied into the view at that point; setMessage after creation also
 * updates the view directly. showLoadingView and hideLoadingView check isShowing first, so
 * repeated calls do nothing extra.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allen.library.interfaces.ILoadingView;

/**
 * A small modal "loading" box: a spinner over a short message, on a dark rounded panel. show()
 * and dismiss() come from Dialog; as an ILoadingView it is shown while a request runs.
 */
public class MyLoadingDialog extends Dialog implements ILoadingView {

    private CharSequence message = "加载中...";
    private TextView messageView;

    public MyLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back still cancels the dialog; only taps outside the panel are ignored.
        setCanceledOnTouchOutside(false);
    }

    public MyLoadingDialog(Context context, CharSequence message) {
        this(context);
        this.message = message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // messageView is null until onCreate has run; the field holds the text until then.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        // Translucent black, alpha 0xCC of 0xFF; the window background is made transparent below
        // so only this rounded panel shows.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);
        panel.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(13);
        messageView.setText(message);
        messageView.setPadding(0, (int) (8 * density), 0, 0);
        panel.addView(messageView);
        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A light dim of 0.2 keeps the screen behind visible while the box is up.
            window.setDimAmount(0.2f);
        }
    }

    @Override
    public void showLoadingView() {
        // Keeps a second request from calling show again on a dialog that is already open.
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void hideLoadingView() {
        if (isShowing()) {
            dismiss();
        }
    }
}
