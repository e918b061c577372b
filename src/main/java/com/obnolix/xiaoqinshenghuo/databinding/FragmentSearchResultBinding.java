/*
 * Holds the fragment_search_result layout, a LinearLayout root with a SlidingTabLayout and a
 * ViewPager, as typed fields. A binding is made either by inflating the layout or by binding a
 * root that already exists. When inflating, an optional parent supplies layout params and may
 * receive the new root. Either way, bind checks that both children are present before the
 * constructor runs, so every field is non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabResult;

    @NonNull
    public final ViewPager vpResult;

    private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
                                        @NonNull SlidingTabLayout tabResult, @NonNull ViewPager vpResult) {
        this.rootView = rootView;
        this.tabResult = tabResult;
        this.vpResult = vpResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the view passed to bind is the inflated root
        // itself; when attachToParent is true, parent must not be null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tabResult;
            SlidingTabLayout tabResult = (SlidingTabLayout) rootView.findViewById(id);
            if (tabResult == null) {
                break missingId;
            }

            id = R.id.vpResult;
            ViewPager vpResult = (ViewPager) rootView.findViewById(id);
            if (vpResult == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout's top view to
            // be a LinearLayout, or a ClassCastException is thrown.
            return new FragmentSearchResultBinding((LinearLayout) rootView, tabResult, vpResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
