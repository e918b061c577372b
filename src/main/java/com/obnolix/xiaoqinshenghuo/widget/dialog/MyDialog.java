/*
 * Shows a confirm-style dialog whose whole view is built in code from a Builder: a white rounded
 * panel with an optional title, a message and two half-width buttons. build() puts the Builder
 * itself into a new fragment, and onCreateView reads texts and listeners from it. onStart sizes
 * the window to 80% of the screen width with a transparent background, so only the rounded panel
 * shows.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment with a title, a message and two buttons, made with MyDialog.Builder. The left
 * button closes it (after its listener, if any); the right button calls its listener, which
 * decides whether to close.
 */
public class MyDialog extends DialogFragment {

    /**
     * Held only in this field, not in the fragment's arguments, so it is null when the system
     * recreates the fragment.
     */
    private Builder builder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            // Rebuilt by the system (rotation, restore) without its builder: the texts and
            // listeners are gone, so the dialog closes instead of showing blank.
            dismiss();
            // An empty Builder lets the rest of the method run with its defaults instead of
            // failing on null fields.
            builder = new Builder();
        }
        float d = getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * d);
        panel.setBackground(bg);
        int pad = (int) (20 * d);
        // Skipped for both null and empty titles. The message's own top padding then spaces the
        // top of the panel.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(requireContext());
            title.setText(builder.title);
            title.setTextSize(17);
            title.setTextColor(Color.parseColor("#333333"));
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            panel.addView(title);
        }
        TextView message = new TextView(requireContext());
        // The message view is always added, even with no message set, and keeps its 20dp padding
        // on every side.
        message.setText(builder.message);
        message.setTextSize(15);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad, pad, pad);
        panel.addView(message);
        LinearLayout buttons = new LinearLayout(requireContext());
        int height = (int) (48 * d);
        TextView left = new TextView(requireContext());
        left.setText(builder.leftText);
        left.setGravity(Gravity.CENTER);
        left.setTextSize(16);
        left.setTextColor(Color.parseColor("#666666"));
        // The left listener runs first and dismiss runs after it in every case, so this listener
        // cannot keep the dialog open.
        left.setOnClickListener(v -> {
            if (builder.leftListener != null) {
                builder.leftListener.onLeftBtnClick(this);
            }
            dismiss();
        });
        // Zero width with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(left, new LinearLayout.LayoutParams(0, height, 1f));
        TextView right = new TextView(requireContext());
        right.setText(builder.rightText);
        right.setGravity(Gravity.CENTER);
        right.setTextSize(16);
        right.setTextColor(Color.parseColor("#EB3B17"));
        right.setOnClickListener(v -> {
            // With a right listener set, closing is up to that listener: the dialog stays until it
            // calls dismiss on the instance passed in. Without a listener, the button just closes
            // the dialog.
            if (builder.rightListener != null) {
                builder.rightListener.onRightBtnClick(this);
            } else {
                dismiss();
            }
        });
        buttons.addView(right, new LinearLayout.LayoutParams(0, height, 1f));
        panel.addView(buttons);
        return panel;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            // The window is 80% of the screen width, so a 1080 px screen gives 864 px; the height
            // follows the content.
            getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private String title;
        private String message;
        /**
         * Defaults for the two button labels (cancel and confirm); the setters replace them.
         */
        private String leftText = "取消";
        private String rightText = "确定";
        private OnLeftBtnListener leftListener;
        private OnRightBtnListener rightListener;

        public Builder setDialogTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDialogMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLeftBtnText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightBtnText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setLeftBtnListener(OnLeftBtnListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightBtnListener(OnRightBtnListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public MyDialog build() {
            MyDialog dialog = new MyDialog();
            // The fragment keeps this very Builder, not a copy. Changes made to it before the view
            // is created still show, and one Builder built twice drives both dialogs.
            dialog.builder = this;
            return dialog;
        }

        public interface OnLeftBtnListener {
            void onLeftBtnClick(MyDialog dialog);
        }

        public interface OnRightBtnListener {
            void onRightBtnClick(MyDialog dialog);
        }
    }
}
