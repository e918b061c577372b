/*
 * Binds the dialog_live_pay_layout layout to typed fields: a LinearLayout root holding one image
 * view and seven text views. The inflate overloads inflate the layout and pass its root to bind,
 * which also accepts a view inflated elsewhere. bind looks up all eight ids in order and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLivePayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayBalance;

    @NonNull
    public final TextView tvPayBalanceAmount;

    @NonNull
    public final TextView tvPayWx;

    @NonNull
    public final TextView tvPayZfb;

    /**
     * Private, so that instances come only from bind after every view has been found.
     */
    private DialogLivePayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvAmount, @NonNull TextView tvCoin, @NonNull TextView tvPay,
            @NonNull TextView tvPayBalance, @NonNull TextView tvPayBalanceAmount,
            @NonNull TextView tvPayWx, @NonNull TextView tvPayZfb) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCoin = tvCoin;
        this.tvPay = tvPay;
        this.tvPayBalance = tvPayBalance;
        this.tvPayBalanceAmount = tvPayBalanceAmount;
        this.tvPayWx = tvPayWx;
        this.tvPayZfb = tvPayZfb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params and the addView below attaches the root; a
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_live_pay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePayLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Lookups run from iv_close to tv_pay_zfb. A layout lacking only tv_pay_wx passes six
        // checks and breaks at the seventh, leaving id set to tv_pay_wx.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_balance;
            TextView tvPayBalance = rootView.findViewById(id);
            if (tvPayBalance == null) {
                break missingId;
            }

            id = R.id.tv_pay_balance_amount;
            TextView tvPayBalanceAmount = rootView.findViewById(id);
            if (tvPayBalanceAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_wx;
            TextView tvPayWx = rootView.findViewById(id);
            if (tvPayWx == null) {
                break missingId;
            }

            id = R.id.tv_pay_zfb;
            TextView tvPayZfb = rootView.findViewById(id);
            if (tvPayZfb == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new DialogLivePayLayoutBinding((LinearLayout) rootView, ivClose, tvAmount, tvCoin,
                    tvPay, tvPayBalance, tvPayBalanceAmount, tvPayWx, tvPayZfb);
        }
        // Converts the numeric id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
