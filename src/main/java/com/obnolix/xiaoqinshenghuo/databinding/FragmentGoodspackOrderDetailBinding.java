/*
 * Binds the fragment_goodspack_order_detail layout, a LinearLayout root with a RecyclerView and an
 * ActionBarCommon toolbar. Both inflate overloads and direct callers of bind reach the same
 * lookup, which builds the binding only when both children are found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentGoodspackOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ActionBarCommon toolbar;

    private FragmentGoodspackOrderDetailBinding(@NonNull LinearLayout rootView,
                                                @NonNull RecyclerView recyclerView,
                                                @NonNull ActionBarCommon toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodspackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodspackOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The layout root, not parent, is returned because attachToRoot is false. Parent only
        // supplies layout params unless attachToParent is true, in which case it must not be null.
        View root = inflater.inflate(R.layout.fragment_goodspack_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodspackOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // The break exits this labeled block with id set to the view being looked up, recyclerView
        // first and toolbar second.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top-level element is a LinearLayout; otherwise
            // ClassCastException is thrown before any binding exists.
            return new FragmentGoodspackOrderDetailBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // The message carries the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
