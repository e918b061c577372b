/*
 * Binds the fragment_goodspack_order layout, whose LinearLayout root contains a SlidingTabLayout,
 * an ActionBarCommon toolbar and a NoScrollViewPager. Inflation always goes through bind, which
 * finds the three children by id in that order. It either returns a binding with all of them set
 * or throws, naming the first one not found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentGoodspackOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentGoodspackOrderBinding(@NonNull LinearLayout rootView,
                                          @NonNull SlidingTabLayout tabLayout,
                                          @NonNull ActionBarCommon toolbar,
                                          @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodspackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodspackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. Attaching is done
        // separately so bind always receives that root, and it requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_goodspack_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodspackOrderBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tab_layout and toolbar are found but view_pager is not, the break leaves id
        // equal to R.id.view_pager and the exception names that view.
        missingId:
        {
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentGoodspackOrderBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
        }
        // getResourceName converts the integer id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
