/*
 * Builds a confirm dialog entirely in code, with no layout file. The Builder's setters store text,
 * colours and listeners in fields and return the builder, so calls chain. build() reads those
 * fields once and assembles a vertical panel: a title when one is set, then the message, a thin
 * line and a row of buttons. It sets that panel as the dialog's content, sizes the window to 80%
 * of the screen width and shows it. Each call to build() makes and shows a new dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget.superdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * A confirm dialog: an optional title, a message and up to two buttons (negative left, positive
 * right) on a rounded panel. Builder.build() shows it; either button closes it after its listener
 * (if any) ran.
 */
public class SuperDialog extends Dialog {

    /**
     * Only Builder creates instances. The no-title feature is requested here because build() sets
     * the content view later, and a window feature cannot be requested after content is added.
     */
    private SuperDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        /**
         * These defaults apply when a one-argument setter is used; for example, setTitle(String)
         * keeps whatever titleColor is already set.
         */
        private int titleColor = Color.parseColor("#333333");
        private String message;
        private int messageColor = Color.parseColor("#333333");
        /**
         * Zero means the default of 15 sp. Any positive value is applied as raw pixels, not sp.
         */
        private int messageSizePx = 0;
        private int backgroundColor = Color.WHITE;
        private String positiveText;
        private int positiveColor = Color.parseColor("#333333");
        private OnClickPositiveListener positiveListener;
        private String negativeText;
        private int negativeColor = Color.parseColor("#666666");
        private OnClickNegativeListener negativeListener;
        /**
         * Only passed to setCanceledOnTouchOutside. setCancelable is never called, so this flag
         * does not govern the back key.
         */
        private boolean cancelable = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(String title, int color) {
            this.title = title;
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(String message, int color) {
            this.message = message;
            this.messageColor = color;
            return this;
        }

        /**
         * textSize is in pixels.
         */
        public Builder setMessage(String message, int color, int textSize) {
            this.message = message;
            this.messageColor = color;
            this.messageSizePx = textSize;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null text leaves this button out. A null listener still shows the button, which then
         * only dismisses the dialog.
         */
        public Builder setPositiveButton(String text, int color, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveColor = color;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, int color, OnClickNegativeListener listener) {
            this.negativeText = text;
            this.negativeColor = color;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public SuperDialog build() {
            SuperDialog dialog = new SuperDialog(activity);
            // Density turns dp into pixels; at density 3 the corners are 30 px, the padding 60 px
            // and the buttons 144 px tall.
            float d = activity.getResources().getDisplayMetrics().density;
            LinearLayout panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(backgroundColor);
            bg.setCornerRadius(10 * d);
            panel.setBackground(bg);
            int pad = (int) (20 * d);
            // A null or empty title adds no title view, so the message's own top padding starts
            // the panel.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(activity);
                titleView.setText(title);
                titleView.setTextColor(titleColor);
                titleView.setTextSize(17);
                titleView.setGravity(Gravity.CENTER);
                titleView.getPaint().setFakeBoldText(true);
                // Bottom padding is 0 because the message's top padding already gives the gap
                // below the title.
                titleView.setPadding(pad, pad, pad, 0);
                panel.addView(titleView);
            }
            TextView messageView = new TextView(activity);
            // The message view is always added, even for a null message, which leaves an empty
            // padded block.
            messageView.setText(message);
            messageView.setTextColor(messageColor);
            // For example, messageSizePx 42 gives 42 px text, while 0 or a negative value falls
            // back to 15 sp.
            if (messageSizePx > 0) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSizePx);
            } else {
                messageView.setTextSize(15);
            }
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(pad, pad, pad, pad);
            panel.addView(messageView);
            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // Half a dp, but at least 1 px. At density 1.5, (int) 0.75 is 0, so 1 px is used; at
            // density 4 the line is 2 px.
            panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (d / 2))));
            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            int buttonHeight = (int) (48 * d);
            // The negative button is added first so it sits on the left. Width 0 with weight 1
            // makes two buttons split the row evenly, and a single button fills it.
            if (negativeText != null) {
                TextView negative = button(negativeText, negativeColor);
                // The listener runs before dismiss(), so it can still use the dialog and its
                // views.
                negative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                    dialog.dismiss();
                });
                buttons.addView(negative, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
            }
            if (positiveText != null) {
                // The divider is added only when both buttons exist. It has a fixed width and no
                // weight, so the buttons share the rest of the row.
                if (negativeText != null) {
                    View divider = new View(activity);
                    divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) (d / 2)), buttonHeight));
                }
                TextView positive = button(positiveText, positiveColor);
                positive.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                    dialog.dismiss();
                });
                buttons.addView(positive, new LinearLayout.LayoutParams(0, buttonHeight, 1f));
            }
            // When both button texts are null, this row has no children and adds no visible
            // height.
            panel.addView(buttons);
            dialog.setContentView(panel);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the panel's rounded corners show instead of
                // the window's default rectangle.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // For example, a screen 1080 px wide gives a dialog 864 px wide, with the height
                // following the content.
                window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The dialog is already showing when it is returned; callers close it with dismiss().
            dialog.show();
            return dialog;
        }

        /**
         * Shared styling for both buttons. The caller sets the click listener and the layout
         * params.
         */
        private TextView button(String text, int color) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(16);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
