package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The payment-password panel without the service-rate line (used by PasswordDialog).
 */
public class PasswordView2 extends PasswordView {

    public PasswordView2(Context context) {
        this(context, null);
    }

    public PasswordView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rateView.setVisibility(View.GONE);
    }
}
