/*
 * Binds the fold_labelsview_layout views into a parent ViewGroup and keeps typed references to the
 * six children it needs: two dividers, a LabelsView, a hint LinearLayout, an arrow RelativeLayout
 * and a hint TextView. Unlike the other bindings, it has no standalone inflate. The layout is
 * inflated straight into the caller's parent, and bind then searches that parent. bind can also
 * run on any view that already contains these children.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.Objects;

/**
 * A view binding class for the fold_labelsview_layout.xml
 */
public final class FoldLabelsviewLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final LinearLayout llHintLayout;

    @NonNull
    public final RelativeLayout rlArrow;

    @NonNull
    public final TextView tvMoreHint;

    private FoldLabelsviewLayoutBinding(@NonNull View rootView, @NonNull View dividerLeft,
            @NonNull View dividerRight, @NonNull LabelsView labelsView,
            @NonNull LinearLayout llHintLayout, @NonNull RelativeLayout rlArrow,
            @NonNull TextView tvMoreHint) {
        this.rootView = rootView;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.labelsView = labelsView;
        this.llHintLayout = llHintLayout;
        this.rlArrow = rlArrow;
        this.tvMoreHint = tvMoreHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FoldLabelsviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated into it. A null parent fails here
        // with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent itself, so nothing is
        // added afterwards.
        inflater.inflate(R.layout.fold_labelsview_layout, parent);
        // Binding on parent makes getRoot return the parent, and findViewById searches the
        // parent's whole subtree for each id.
        return bind(parent);
    }

    @NonNull
    public static FoldLabelsviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, and a break leaves it on the first absent id. The checks
        // run in the order divider_left, divider_right, labelsView, ll_hint_layout, rl_arrow,
        // tv_more_hint.
        missingId: {
            id = R.id.divider_left;
            View dividerLeft = rootView.findViewById(id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.divider_right;
            View dividerRight = rootView.findViewById(id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.labelsView;
            LabelsView labelsView = rootView.findViewById(id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.ll_hint_layout;
            LinearLayout llHintLayout = rootView.findViewById(id);
            if (llHintLayout == null) {
                break missingId;
            }

            id = R.id.rl_arrow;
            RelativeLayout rlArrow = rootView.findViewById(id);
            if (rlArrow == null) {
                break missingId;
            }

            id = R.id.tv_more_hint;
            TextView tvMoreHint = rootView.findViewById(id);
            if (tvMoreHint == null) {
                break missingId;
            }

            // No cast is applied to rootView here, so a root of any View type is accepted.
            return new FoldLabelsviewLayoutBinding(rootView, dividerLeft, dividerRight, 
                    labelsView, llHintLayout, rlArrow, tvMoreHint);
        }
        // getResourceName turns the integer id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
