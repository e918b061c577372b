/*
 * Connects StoreFragment to its inflated layout through ButterKnife. The constructor finds each
 * required view, stores it in the fragment's fields and installs debouncing click listeners that
 * forward to onViewClicked; unbind undoes all of it. The six clickable views are also kept here,
 * because unbind needs them to remove the listeners after the fragment's fields are cleared. The
 * constructor must run after the layout is inflated and before the fragment touches any bound
 * field, and unbind may run only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.youth.banner.Banner;

import per.goweii.actionbarex.ActionBarEx;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private StoreFragment target;

  /**
   * Clickable views kept so unbind can detach their listeners; apart from ll_rush, none of them
   * has a field in the fragment.
   */
  private View llRushView;
  private View llGroupBuyingView;
  private View llCrowdFundingView;
  private View llFullReductionView;
  private View llShowRoomView;
  private View floatingButtonView;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, so a layout change fails here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarEx.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.banner, "field 'mBanner'", Banner.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.countdown_view, "field 'mCountdownView'", CountDownView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvGroupBuying = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.rv_group_buying, "field 'mRvGroupBuying'", RecyclerView.class);
    target.mRvCrowdFunding = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.rv_crowd_funding, "field 'mRvCrowdFunding'", RecyclerView.class);
    target.mRvFullReduction = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.rv_full_reduction, "field 'mRvFullReduction'", RecyclerView.class);
    target.mRvShowRoom = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.rv_show_room, "field 'mRvShowRoom'", RecyclerView.class);
    // ll_rush is both a field and a click target, so it is found once, then cast for the field and
    // given the listener.
    View view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_rush, "field 'mLlRush' and method 'onViewClicked'");
    target.mLlRush = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.ll_rush, "field 'mLlRush'", LinearLayout.class);
    llRushView = view;
    // DebouncingOnClickListener ignores taps that arrive right after another debounced tap, until
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five clickable views only have a click binding, so they are stored here but
    // not in the fragment.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_group_buying, "method 'onViewClicked'");
    llGroupBuyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_crowd_funding, "method 'onViewClicked'");
    llCrowdFundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_full_reduction, "method 'onViewClicked'");
    llFullReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_show_room, "method 'onViewClicked'");
    llShowRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.floating_button, "method 'onViewClicked'");
    floatingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views once the view hierarchy is
    // gone.
    target.mToolbar = null;
    target.mBanner = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCountdownView = null;
    target.mRecyclerView = null;
    target.mRvGroupBuying = null;
    target.mRvCrowdFunding = null;
    target.mRvFullReduction = null;
    target.mRvShowRoom = null;
    target.mLlRush = null;

    // Removing each listener breaks the link from the view back to the fragment through
    // onViewClicked.
    llRushView.setOnClickListener(null);
    llRushView = null;
    llGroupBuyingView.setOnClickListener(null);
    llGroupBuyingView = null;
    llCrowdFundingView.setOnClickListener(null);
    llCrowdFundingView = null;
    llFullReductionView.setOnClickListener(null);
    llFullReductionView = null;
    llShowRoomView.setOnClickListener(null);
    llShowRoomView = null;
    floatingButtonView.setOnClickListener(null);
    floatingButtonView = null;
  }
}
