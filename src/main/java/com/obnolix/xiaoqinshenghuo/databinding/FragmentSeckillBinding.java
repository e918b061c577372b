/*
 * Maps the fragment_seckill layout, which has a FrameLayout as root, onto typed fields for its six
 * child views. The inflate overloads inflate that layout, optionally add the root to a parent,
 * then hand it to bind; bind can also be called directly on a root inflated elsewhere. bind
 * resolves the ids one after another in field order, appBar first and viewPager last. It returns a
 * binding only when all six are found, so no field is ever null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

public final class FragmentSeckillBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final XTabLayout tablayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private so that instances come only from bind, after each view has been checked.
     */
    private FragmentSeckillBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
                                   @NonNull CoordinatorLayout cl, @NonNull XTabLayout tablayout,
                                   @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvEmpty,
                                   @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cl = cl;
        this.tablayout = tablayout;
        this.toolbarLayout = toolbarLayout;
        this.tvEmpty = tvEmpty;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root manually, so with attachToParent true the parent is
        // required even though it is marked Nullable.
        View root = inflater.inflate(R.layout.fragment_seckill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeckillBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Example: if appBar and cl are found but tablayout is not, id still holds
            // R.id.tablayout at the break, so the exception names that id.
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = (CoordinatorLayout) rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.tablayout;
            XTabLayout tablayout = (XTabLayout) rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = (TextView) rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails with
            // ClassCastException.
            return new FragmentSeckillBinding((FrameLayout) rootView, appBar, cl, tablayout,
                    toolbarLayout, tvEmpty, viewPager);
        }
        // getResourceName gives the full name in package:type/entry form, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
