/*
 * Binds the fragment_helper layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout,
 * an ActionBarCommon toolbar and a TextView. Control runs in one direction, inflate then bind.
 * bind checks all four children by id before constructing anything, so a binding never holds a
 * null field.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentHelperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView tvServer;

    private FragmentHelperBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
                                  @NonNull SmartRefreshLayout srl, @NonNull ActionBarCommon toolbar,
                                  @NonNull TextView tvServer) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srl = srl;
        this.toolbar = toolbar;
        this.tvServer = tvServer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is left false so the returned view is this layout's root, which bind casts;
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelperBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rv_list, srl, toolbar, tv_server; each sets id first, so the
        // first absent view is the one named in the error.
        missingId: {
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

            // findViewById searches the root and its descendants, so tv_server can sit at any
            // depth under the root.
            id = R.id.tv_server;
            TextView tvServer = rootView.findViewById(id);
            if (tvServer == null) {
                break missingId;
            }

            // All four lookups have succeeded at this point; only the root's type can still fail,
            // through the LinearLayout cast.
            return new FragmentHelperBinding((LinearLayout) rootView, rvList, srl, toolbar,
                    tvServer);
        }
        // Reached only through a break, so id is always the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
