/*
 * Exposes the views of the fragment_activation_code layout: a LinearLayout root with an EditText,
 * two inner LinearLayouts, an ActionBarCommon toolbar and a RoundTextView. The inflate overloads
 * create the view tree and delegate to bind. bind resolves each child by id and builds the binding
 * only when all five are present. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * A view binding class for the fragment_activation_code.xml
 */
public final class FragmentActivationCodeBinding implements ViewBinding {
    @NonNull
    public final EditText code;

    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout layoutRecommend;

    /**
     * Returned by getRoot. It is typed as LinearLayout because bind casts the given root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final RoundTextView use;

    private FragmentActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
            @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutRecommend,
            @NonNull ActionBarCommon toolbar, @NonNull RoundTextView use) {
        this.rootView = rootView;
        this.code = code;
        this.layoutData = layoutData;
        this.layoutRecommend = layoutRecommend;
        this.toolbar = toolbar;
        this.use = use;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root that is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params only. Attaching is done separately below, and
        // with attachToParent true a null parent would fail at addView.
        View root = inflater.inflate(R.layout.fragment_activation_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order code, layout_data, layout_recommend, toolbar, use. The first
        // null stops the search with id still holding that view's id.
        missingId: {
            id = R.id.code;
            EditText code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.layout_data;
            LinearLayout layoutData = rootView.findViewById(id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_recommend;
            LinearLayout layoutRecommend = rootView.findViewById(id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = com.luck.picture.lib.R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.use;
            RoundTextView use = rootView.findViewById(id);
            if (use == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so no field of the new binding is
            // null.
            return new FragmentActivationCodeBinding((LinearLayout) rootView, code, layoutData,
                    layoutRecommend, toolbar, use);
        }
        // The exception message carries the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
