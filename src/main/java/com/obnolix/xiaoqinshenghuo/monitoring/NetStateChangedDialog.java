/*
 * Shows a full-window, top-aligned dialog that tells the user about the network state. It closes
 * itself through its own button only when NetworkUtils reports a usable connection; otherwise it
 * shows a short toast and stays open.
 */
package com.obnolix.xiaoqinshenghuo.monitoring;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;

public class NetStateChangedDialog extends Dialog {

    public NetStateChangedDialog(Context context) {
        super(context, R.style.StyleNetChangedDialog);
        // Inflating with a null parent drops the layout's root size parameters, so the window size
        // is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_network_state_tip, null);
        initView(view, context);
        setContentView(view);
        // Touching outside the dialog does not dismiss it. Back-key cancelling is not changed
        // here.
        this.setCanceledOnTouchOutside(false);

        // The window attributes are changed after setContentView. They make the dialog fill the
        // screen from the top, use the named animation style, and dim what lies behind it by half.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.windowAnimations = R.style.StyleNetChangedDialog_Animation;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.5f);
    }

    private void initView(View view, Context context) {
        TextView textView = view.findViewById(R.id.tvNetwork);
        textView.setOnClickListener(v -> {
            // Availability is checked again at click time, so an offline click only shows the
            // toast and leaves the dialog open.
            if (!NetworkUtils.isAvailable(context)) {
                ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
                return;
            }
            dismiss();
        });
    }
}
