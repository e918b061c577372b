/*
 * Connects MemberCircleFragment's annotated fields and its click handler to the views of an
 * inflated layout. The constructor looks up each view by id and assigns it to the matching
 * fragment field. For the five clickable views it also installs a debouncing listener that
 * forwards to onViewClicked and keeps the view in a view* field. unbind may run only once: it
 * clears the fragment's view fields, detaches those listeners and drops its own references.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.widget.NoScrollViewPager;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MemberCircleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MemberCircleFragment target;

  /**
   * This view and the four view* fields after it are kept only so that unbind can remove their
   * click listeners.
   */
  private View viewTvBanned;

  private View viewTvOperation;

  private View viewLlFans;

  private View viewLlLike;

  private View viewLlAttention;

  public MemberCircleFragment_ViewBinding(final MemberCircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, quoting the field description, when the id is missing or has
    // another type. A layout mismatch therefore shows up at bind time rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ActionBarCommon.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    // tv_banned is both a field and a click target. It is looked up as a plain View, cast for the
    // field, and kept so its listener can be removed.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_banned, "field 'mTvBanned' and method 'onViewClicked'");
    target.mTvBanned = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_banned, "field 'mTvBanned'", RoundTextView.class);
    viewTvBanned = view;
    // Every listener forwards to the one onViewClicked, which tells views apart by id. The
    // debouncing listener suppresses repeated taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, com.obnolix.xiaoqinshenghuo.R.id.tv_operation, "field 'mTvOperation'", RoundTextView.class);
    viewTvOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvIntro = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.obnolix.xiaoqinshenghuo.R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // ll_fans, ll_like and ll_attention are click targets only and have no field in the fragment.
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_fans, "method 'onViewClicked'");
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_like, "method 'onViewClicked'");
    viewLlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obnolix.xiaoqinshenghuo.R.id.ll_attention, "method 'onViewClicked'");
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCircleFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so later fragment code must not use them.
    target.mToolbar = null;
    target.mIvAvatar = null;
    target.mTvFans = null;
    target.mTvLike = null;
    target.mTvAttention = null;
    target.mTvBanned = null;
    target.mTvOperation = null;
    target.mTvIntro = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners breaks the path from each view back to the fragment through the
    // forwarding listener.
    viewTvBanned.setOnClickListener(null);
    viewTvBanned = null;
    viewTvOperation.setOnClickListener(null);
    viewTvOperation = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
  }
}
