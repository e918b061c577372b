/*
 * Binds the fragment_home layout, whose root is a RelativeLayout rather than a LinearLayout. It
 * keeps eleven child references: four ImageViews, a LinearLayout, a FrameLayout, a MaterialHeader,
 * a RecyclerView, a SmartRefreshLayout, an ActionBarEx toolbar and a TextView. Both inflate
 * overloads pass the inflated root to bind. bind resolves the children by id in field declaration
 * order and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actWindow;

    @NonNull
    public final LinearLayout actWindowBg;

    @NonNull
    public final ImageView actWindowClose;

    @NonNull
    public final ImageView barBg;

    @NonNull
    public final FrameLayout frLuck;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared as ActionBarEx, not ActionBarCommon as in the other toolbar bindings, so the view
     * found under toolbar must be an ActionBarEx or a subclass.
     */
    @NonNull
    public final ActionBarEx toolbar;

    @NonNull
    public final TextView tvNumber;

    /**
     * Private so that instances come only from bind, after every argument has been checked for
     * null.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actWindow,
                                @NonNull LinearLayout actWindowBg, @NonNull ImageView actWindowClose,
                                @NonNull ImageView barBg, @NonNull FrameLayout frLuck,
                                @NonNull MaterialHeader header, @NonNull ImageView ivClose,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull ActionBarEx toolbar, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.actWindow = actWindow;
        this.actWindowBg = actWindowBg;
        this.actWindowClose = actWindowClose;
        this.barBg = barBg;
        this.frLuck = frLuck;
        this.header = header;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attaching is deferred; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups follow, each setting id before calling findViewById; a null result breaks
        // out and leaves id at that view. For example, if only fr_luck is missing, the first four
        // lookups succeed, id becomes R.id.fr_luck, and the exception names it.
        missingId: {
            id = R.id.act_window;
            ImageView actWindow = rootView.findViewById(id);
            if (actWindow == null) {
                break missingId;
            }

            id = R.id.act_window_bg;
            LinearLayout actWindowBg = rootView.findViewById(id);
            if (actWindowBg == null) {
                break missingId;
            }

            id = R.id.act_window_close;
            ImageView actWindowClose = rootView.findViewById(id);
            if (actWindowClose == null) {
                break missingId;
            }

            id = R.id.bar_bg;
            ImageView barBg = rootView.findViewById(id);
            if (barBg == null) {
                break missingId;
            }

            id = R.id.fr_luck;
            FrameLayout frLuck = rootView.findViewById(id);
            if (frLuck == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The ids recyclerView and refreshLayout are camel case, unlike the snake_case ids
            // around them, and each lookup depends on that exact spelling.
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

            id = R.id.toolbar;
            ActionBarEx toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check; a root of another type throws
            // ClassCastException here even though all children were found.
            return new FragmentHomeBinding((RelativeLayout) rootView, actWindow, actWindowBg,
                    actWindowClose, barBg, frLuck, header, ivClose, recyclerView, refreshLayout,
                    toolbar, tvNumber);
        }
        // getResourceName yields the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
