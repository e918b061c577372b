/*
 * Binds the fragment_home_page layout, whose root is a FrameLayout. It keeps nine child
 * references: a CollapsingToolbarLayout, a ClassicsHeader, a BGABadgeImageView, three plain
 * ImageViews, a RecyclerView, a SmartRefreshLayout and an AppCompat Toolbar. The inflate overloads
 * and external callers all reach bind, which resolves the children by id one after another. It
 * returns a binding only if none is missing; otherwise it throws with the name of the first absent
 * id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

public final class FragmentHomePageBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, which is what getRoot returns and what bind casts the inflated root
     * to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapse;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final BGABadgeImageView ivMessage;

    @NonNull
    public final ImageView parallax;

    @NonNull
    public final ImageView qrcode;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView set;

    /**
     * This is the androidx.appcompat Toolbar, so the view under toolbar_collapsing must be that
     * class or a subclass for the lookup to succeed at run time.
     */
    @NonNull
    public final Toolbar toolbarCollapsing;

    private FragmentHomePageBinding(@NonNull FrameLayout rootView, @NonNull CollapsingToolbarLayout collapse,
                                    @NonNull ClassicsHeader header, @NonNull BGABadgeImageView ivMessage,
                                    @NonNull ImageView parallax, @NonNull ImageView qrcode,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView set,
                                    @NonNull Toolbar toolbarCollapsing) {
        this.rootView = rootView;
        this.collapse = collapse;
        this.header = header;
        this.ivMessage = ivMessage;
        this.parallax = parallax;
        this.qrcode = qrcode;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.set = set;
        this.toolbarCollapsing = toolbarCollapsing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate hand back the FrameLayout root that bind
        // expects; attaching happens only afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run collapse, header, iv_message, parallax, qrcode, recyclerView, refreshLayout,
        // set, toolbar_collapsing, and each assigns id first, so a break reports exactly the view
        // whose lookup returned null. If, say, collapse and header exist but iv_message does not,
        // the remaining six lookups are skipped.
        missingId: {
            id = R.id.collapse;
            CollapsingToolbarLayout collapse = rootView.findViewById(id);
            if (collapse == null) {
                break missingId;
            }

            id = R.id.header;
            ClassicsHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_message;
            // BGABadgeImageView comes from the app's own widget.badgeview package; the view with
            // id iv_message must be of that type.
            BGABadgeImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.parallax;
            ImageView parallax = rootView.findViewById(id);
            if (parallax == null) {
                break missingId;
            }

            id = R.id.qrcode;
            ImageView qrcode = rootView.findViewById(id);
            if (qrcode == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.set;
            ImageView set = rootView.findViewById(id);
            if (set == null) {
                break missingId;
            }

            id = R.id.toolbar_collapsing;
            Toolbar toolbarCollapsing = rootView.findViewById(id);
            if (toolbarCollapsing == null) {
                break missingId;
            }

            // All nine children are non-null here; the FrameLayout cast is the only remaining way
            // for bind to fail.
            return new FragmentHomePageBinding((FrameLayout) rootView, collapse, header, ivMessage,
                    parallax, qrcode, recyclerView, refreshLayout, set, toolbarCollapsing);
        }
        // Only reachable by a break, so id names a view that findViewById did not find;
        // getResourceName renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
