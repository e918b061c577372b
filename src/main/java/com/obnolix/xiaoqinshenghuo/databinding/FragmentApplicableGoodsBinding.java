/*
 * Exposes the views of the fragment_applicable_goods layout: a FrameLayout root holding three
 * TextViews, an ActionBarCommon toolbar and a LinearLayout. The inflate methods build the tree and
 * call bind, which finds the five children by id in turn. The binding is built only if each child
 * is present; otherwise a NullPointerException names the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * A view binding class for the fragment_applicable_goods.xml
 */
public final class FragmentApplicableGoodsBinding implements ViewBinding {
    @NonNull
    public final TextView content;

    /**
     * Returned by getRoot as a FrameLayout, the type bind casts its argument to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView use;

    @NonNull
    public final LinearLayout useLayout;

    @NonNull
    public final TextView useTime;

    private FragmentApplicableGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
            @NonNull ActionBarCommon toolbar, @NonNull TextView use,
            @NonNull LinearLayout useLayout, @NonNull TextView useTime) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
        this.use = use;
        this.useLayout = useLayout;
        this.useTime = useTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApplicableGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplicableGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. With attachToParent true the root is added below, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_applicable_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplicableGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id happens before its lookup, so a break carries the missing view's
        // id to the error path.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The toolbar id comes from com.luck.picture.lib.R, so the layout's toolbar must use
            // the id that constant holds.
            id = com.luck.picture.lib.R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.use;
            TextView use = rootView.findViewById(id);
            if (use == null) {
                break missingId;
            }

            id = R.id.use_layout;
            LinearLayout useLayout = rootView.findViewById(id);
            if (useLayout == null) {
                break missingId;
            }

            id = R.id.use_time;
            TextView useTime = rootView.findViewById(id);
            if (useTime == null) {
                break missingId;
            }

            // At this point all five lookups have returned non-null views, so every public field
            // is set.
            return new FragmentApplicableGoodsBinding((FrameLayout) rootView, content, toolbar, use,
                    useLayout, useTime);
        }
        // getResourceName converts the id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
