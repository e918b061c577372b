/*
 * Gives typed access to the fragment_seckill_pager layout: a LinearLayout root containing a
 * SlidingTabLayout, an ActionBarCommon toolbar and a NoScrollViewPager. The one-argument inflate
 * delegates to the three-argument form, which inflates the layout and then calls bind. bind finds
 * the three children by id in order. It throws a NullPointerException naming the first absent one
 * rather than returning a partly filled binding.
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

public final class FragmentSeckillPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentSeckillPagerBinding(@NonNull LinearLayout rootView,
                                        @NonNull SlidingTabLayout tabLayout, @NonNull ActionBarCommon toolbar,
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
    public static FragmentSeckillPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): with no container, no layout params are
        // created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeckillPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does, and it needs parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_seckill_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeckillPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // findViewById checks rootView itself and all its descendants, so a matching id
            // anywhere in the tree satisfies the check.
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ActionBarCommon toolbar = (ActionBarCommon) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // All three views exist at this point; the cast requires the root to be a
            // LinearLayout.
            return new FragmentSeckillPagerBinding((LinearLayout) rootView, tabLayout, toolbar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
