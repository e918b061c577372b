// Stand-in for the CircleDialog library (com.mylhyl.circledialog, not served): builds and shows a dialog with a title, a message or the caller's body layout, and a
// negative and a positive button; the config callbacks style its parts.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnBodyButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        String title;
        String text;
        int bodyLayoutId;
        OnCreateBodyViewListener bodyListener;
        String negativeText;
        View.OnClickListener negativeListener;
        String positiveText;
        View.OnClickListener positiveListener;
        OnBodyButtonClickListener positiveBodyListener;
        boolean positiveDisable;
        float maxHeight;
        boolean canceledOnTouchOutside = true;
        boolean cancelable = true;
        final ButtonParams positiveParams = new ButtonParams();
        final DialogParams dialogParams = new DialogParams();
        final TextParams textParams = new TextParams();
        private BaseCircleDialog dialog;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBodyView(int bodyLayoutId, OnCreateBodyViewListener listener) {
            this.bodyLayoutId = bodyLayoutId;
            this.bodyListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(positiveParams);
            return this;
        }

        public Builder configDialog(ConfigDialog configDialog) {
            configDialog.onConfig(dialogParams);
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(textParams);
            return this;
        }

        public Builder setPositiveDisable(boolean disable) {
            this.positiveDisable = disable;
            return this;
        }

        /** Applies the current settings to the shown dialog. */
        public void refresh() {
            if (dialog != null) {
                dialog.refresh();
            }
        }

        public Builder setPositiveBody(String text, OnBodyButtonClickListener listener) {
            this.positiveText = text;
            this.positiveBodyListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** Maximum height as a fraction of the screen height. */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog = BaseCircleDialog.newInstance(this);
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
                dialog = null;
            }
        }
    }
}
