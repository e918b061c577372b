/*
 * Shows the fragment_center layout and binds its app bar, collapsing toolbar layout and toolbar,
 * but does no setup with them.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

public class TestFragment extends BaseFragment {


    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar_collapsing)
    Toolbar toolbar;

    public static TestFragment newInstance() {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overrides only to call the base implementation, so it behaves just as BaseFragment does.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center;
    }

    /**
     * init is empty: nothing is loaded, and the bound views keep their layout defaults.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }
}
