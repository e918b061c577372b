/*
 * Binds the dialog_live_recharge_layout layout, a LinearLayout root with a progress bar, a
 * RecyclerView and three text views, to typed fields. Every inflate path ends in bind, which finds
 * the five children by id in a fixed order. It returns a binding only if none is missing, so the
 * public fields are never null on a returned instance.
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

public final class DialogLiveRechargeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvRecharge;

    private DialogLiveRechargeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
            @NonNull TextView tvAgreement, @NonNull TextView tvCoinCount,
            @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.tvAgreement = tvAgreement;
        this.tvCoinCount = tvCoinCount;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params based on a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment happens only through the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_live_recharge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRechargeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The block ends in either a return or a break. For a layout lacking tv_agreement, the
        // first two lookups succeed and the third breaks out with id set to tv_agreement.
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

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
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

            // Only a LinearLayout root passes this cast; other types throw ClassCastException.
            return new DialogLiveRechargeLayoutBinding((LinearLayout) rootView, pbLoading, rvList,
                    tvAgreement, tvCoinCount, tvRecharge);
        }
        // The name comes from the root's resources, so the message shows the id's resource name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
