/*
 * Binds the fragment_goods_comment layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an ActionBarCommon toolbar. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child once by id and fails fast if any is absent. As
 * a result, every public field of a built binding refers to a real view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentGoodsCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final ActionBarCommon toolbar;

    private FragmentGoodsCommentBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView rvList,
                                        @NonNull SmartRefreshLayout srl,
                                        @NonNull ActionBarCommon toolbar) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srl = srl;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the returned view is the layout root, not the
        // container; when attachToParent is true, the caller must supply a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_goods_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsCommentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block with id still holding that view's
        // id; lookups run rv_list, srl, toolbar, so only the first missing one is reported.
        missingId:
        {
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new FragmentGoodsCommentBinding((LinearLayout) rootView, rvList, srl, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
