/*
 * Binds the dialog_live_flower_layout layout, a LinearLayout root holding a progress bar, a
 * RecyclerView and four text views, to typed fields. Callers get an instance from either inflate
 * overload or by calling bind on a view they already hold, and every path ends in bind. bind
 * resolves the six ids in a fixed order and constructs the binding only when all are present, so
 * the fields can be used without null checks once an instance exists.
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

public final class DialogLiveFlowerLayoutBinding implements ViewBinding {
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

    private DialogLiveFlowerLayoutBinding(@NonNull LinearLayout rootView,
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
    public static DialogLiveFlowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveFlowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the addView below handles it, so a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_flower_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveFlowerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // If both rv_list and tv_send are missing, the break at rv_list fires first and the
        // message names only rv_list.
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

            // The cast requires the root to be a LinearLayout; a different root type throws
            // ClassCastException.
            return new DialogLiveFlowerLayoutBinding((LinearLayout) rootView, pbLoading, rvList,
                    tvCoinCount, tvRecharge, tvSend, tvSendGiftTips);
        }
        // The id kept by the last lookup is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
