// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): the DialogFragment that shows what a CircleDialog.Builder holds.
package com.mylhyl.circledialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseCircleDialog extends DialogFragment {
    private CircleDialog.Builder builder;
    private TextView positiveButton;

    static BaseCircleDialog newInstance(CircleDialog.Builder builder) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.builder = builder;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (builder == null) {
            // Re-created by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        setCancelable(builder.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            return null;
        }
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        final int pad = (int) (16 * dm.density);
        LinearLayout root = new LinearLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (builder != null && builder.maxHeight > 0) {
                    int max = (int) (dm.heightPixels * builder.maxHeight);
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        // Background colour, corner radius, title and message text sizes and colours are fixed in
        // this stub, while the CircleDialog library takes them from params its config callbacks
        // can change.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dm.density);
        root.setBackground(bg);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(getContext());
            title.setText(builder.title);
            title.setTextSize(17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad / 2);
            root.addView(title);
        }
        if (!TextUtils.isEmpty(builder.text)) {
            TextView text = new TextView(getContext());
            text.setText(builder.text);
            text.setTextSize(15);
            text.setTextColor(Color.DKGRAY);
            text.setGravity(builder.textParams.gravity);
            text.setPadding(pad, pad / 2, pad, pad);
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        CircleViewHolder holder = null;
        if (builder.bodyLayoutId != 0) {
            View body = inflater.inflate(builder.bodyLayoutId, root, false);
            root.addView(body);
            holder = new CircleViewHolder(body);
            if (builder.bodyListener != null) {
                builder.bodyListener.onCreateBodyView(holder);
            }
        }

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.negativeText != null) {
            TextView negative = makeButton(builder.negativeText, pad);
            negative.setTextColor(Color.GRAY);
            negative.setOnClickListener(v -> {
                if (builder != null && builder.negativeListener != null) {
                    builder.negativeListener.onClick(v);
                }
                dismissAllowingStateLoss();
            });
            buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (builder.positiveText != null) {
            positiveButton = makeButton(builder.positiveText, pad);
            final CircleViewHolder bodyHolder = holder;
            positiveButton.setOnClickListener(v -> {
                if (builder == null) {
                    return;
                }
                if (builder.positiveBodyListener != null) {
                    if (builder.positiveBodyListener.onClick(bodyHolder)) {
                        dismissAllowingStateLoss();
                    }
                } else {
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                }
            });
            buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
        return root;
    }

    private TextView makeButton(String text, int pad) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    void refresh() {
        if (positiveButton != null && builder != null) {
            positiveButton.setEnabled(!builder.positiveDisable);
            positiveButton.setTextColor(builder.positiveDisable ? Color.LTGRAY : builder.positiveParams.textColor);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder == null || getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = builder.dialogParams.gravity;
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * builder.dialogParams.width);
            window.setAttributes(lp);
        }
    }
}
