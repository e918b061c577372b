/*
 * Binds the fragment_selected_tzs layout to public final fields: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout, a RoundTextView named sure and an ActionBarCommon toolbar.
 * Callers get a binding from an inflate overload, which inflates the layout, attaches it to the
 * parent only on request and calls bind. They can also call bind directly on an existing root.
 * bind checks the four ids in the order recyclerView, refreshLayout, sure, toolbar and stops at
 * the first one not found.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentSelectedTzsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RoundTextView sure;

    @NonNull
    public final ActionBarCommon toolbar;

    private FragmentSelectedTzsBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull RoundTextView sure,
                                       @NonNull ActionBarCommon toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sure = sure;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectedTzsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectedTzsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than the parent;
        // a true attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.fragment_selected_tzs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectedTzsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sure;
            // Example: if recyclerView and refreshLayout resolve but sure does not, the break
            // leaves id at R.id.sure and the message names sure, so toolbar is never looked up.
            RoundTextView sure = (RoundTextView) rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = (ActionBarCommon) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException instead of binding.
            return new FragmentSelectedTzsBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    sure, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
