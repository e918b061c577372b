// Stand-in for the DialogV3 library (com.kongzue.dialog v3, not served): a title / message dialog
// with an OK and a cancel button, shown at once by show(); the setters restyle it while shown.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

import java.lang.ref.WeakReference;

public class MessageDialog extends BaseDialog {

    private LinearLayout root;
    private TextView okButton;
    private TextView cancelButton;
    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.context = new WeakReference<>(context);
        messageDialog.create(context, title, message, okButton, cancelButton);
        return messageDialog;
    }

    private void create(AppCompatActivity activity, CharSequence title, CharSequence message,
                        CharSequence okText, CharSequence cancelText) {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        // This stub builds the layout in code with fixed sizes and colours; the library inflates a
        // layout for each DialogSettings.style.
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextSize(14);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(DialogSettings.style == DialogSettings.STYLE.STYLE_IOS ? Gravity.CENTER : Gravity.START);
        messageView.setPadding(0, pad / 2, 0, pad);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(DialogSettings.style == DialogSettings.STYLE.STYLE_IOS ? Gravity.CENTER : Gravity.END);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton = makeButton(activity, cancelText, pad);
            cancelButton.setTextColor(Color.GRAY);
            cancelButton.setOnClickListener(v -> doDismiss());
            buttons.addView(cancelButton, buttonParams());
        }
        okButton = makeButton(activity, TextUtils.isEmpty(okText) ? "OK" : okText, pad);
        okButton.setTextColor(Color.rgb(0x00, 0x7A, 0xFF));
        okButton.setOnClickListener(v -> {
            if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v)) {
                doDismiss();
            }
        });
        buttons.addView(okButton, buttonParams());

        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!activity.isFinishing()) {
            bindDialog(d);
        } else {
            dialog = d;
        }
    }

    private LinearLayout.LayoutParams buttonParams() {
        return DialogSettings.style == DialogSettings.STYLE.STYLE_IOS
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView makeButton(AppCompatActivity activity, CharSequence text, int pad) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public MessageDialog setBackgroundResId(int backgroundResId) {
        root.setBackgroundResource(backgroundResId);
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    /** Style of the buttons other than OK. */
    public MessageDialog setButtonTextInfo(TextInfo textInfo) {
        if (cancelButton != null && textInfo.getFontColor() != 1) {
            cancelButton.setTextColor(textInfo.getFontColor());
        }
        return this;
    }

    /** Style of the OK button. */
    public MessageDialog setButtonPositiveTextInfo(TextInfo textInfo) {
        if (textInfo.getFontColor() != 1) {
            okButton.setTextColor(textInfo.getFontColor());
        }
        return this;
    }
}
