/*
 * Binds the dialog_live_gift_layout layout to typed fields: a LinearLayout root with a progress
 * bar, a RecyclerView and four text views. Both inflate overloads funnel into bind, which can also
 * wrap a view inflated by other means. bind checks all six ids in order and only then calls the
 * private constructor, so a returned instance always has every field set.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogLiveGiftLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendGiftTips;

    private DialogLiveGiftLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
            @NonNull TextView tvCoinCount, @NonNull TextView tvRecharge, @NonNull TextView tvSend,
            @NonNull TextView tvSendGiftTips) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.tvCoinCount = tvCoinCount;
        this.tvRecharge = tvRecharge;
        this.tvSend = tvSend;
        this.tvSendGiftTips = tvSendGiftTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: with no parent, nothing is attached and the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false keeps attachment out of the inflater. When
        // attachToParent is true, the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Each failed lookup breaks to the code after the block. For example, a layout lacking
        // tv_coin_count passes pb_loading and rv_list, then stops with id holding tv_coin_count.
        missingId: {
            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            TextView tvCoinCount = rootView.findViewById(id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_tips;
            TextView tvSendGiftTips = rootView.findViewById(id);
            if (tvSendGiftTips == null) {
                break missingId;
            }

            // Needs a LinearLayout root; another view type throws ClassCastException instead of
            // the missing-view error.
            return new DialogLiveGiftLayoutBinding((LinearLayout) rootView, pbLoading, rvList,
                    tvCoinCount, tvRecharge, tvSend, tvSendGiftTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name, not as a
        // null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
