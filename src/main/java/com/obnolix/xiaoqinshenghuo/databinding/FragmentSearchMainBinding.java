/*
 * Wraps the fragment_search_main layout in an object with one typed field per view: a LinearLayout
 * root holding a FrameLayout container and an ActionBarEx toolbar. Both inflate overloads route
 * into bind, which looks up each child by id in a fixed order. It builds the binding only when all
 * are found, and otherwise throws with the resource name of the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentSearchMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ActionBarEx toolbar;

    private FragmentSearchMainBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout flContainer, @NonNull ActionBarEx toolbar) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes, so the caller must add
        // the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the parent only supplies layout params; the addView below does
        // the attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarEx toolbar = (ActionBarEx) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSearchMainBinding((LinearLayout) rootView, flContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
