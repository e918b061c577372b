/*
 * Binds the video detail screen's views onto a DiscoverTypeVideoFragment and routes their clicks
 * back to it. The constructor looks up each required view in the inflated layout by resource id
 * and stores typed references in the fragment's fields. It attaches a debouncing click listener to
 * six views, and all of them forward to the single onViewClicked method, so the fragment tells
 * them apart by the clicked view. The raw view references are also kept here so that unbind can
 * detach those listeners. unbind must run at most once, and afterwards the fragment's view fields
 * are null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.customJzvd.MyJzvdStd;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoverTypeVideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DiscoverTypeVideoFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the other
   * five View fields below.
   */
  private View mIvAvatarView;
  private View mIvAttentionView;
  private View mTvLikeView;
  private View mTvCommentView;
  private View mTvCollectView;
  private View mToolbarView;

  public DiscoverTypeVideoFragment_ViewBinding(final DiscoverTypeVideoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has another type; the quoted text
    // names the field in that failure message.
    target.mJzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzVideo'", MyJzvdStd.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // This view is stored in a field and also wired to onViewClicked, so it is found untyped first
    // and then cast, letting one lookup serve both bindings.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    mIvAvatarView = view;
    // The debouncing listener drops further clicks that arrive right after one it has accepted, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'mIvAttention' and method 'onViewClicked'");
    target.mIvAttention = Utils.castView(view, R.id.iv_attention, "field 'mIvAttention'", ImageView.class);
    mIvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'onViewClicked'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    mTvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    mTvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    mTvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar only gets a click handler and has no field in the fragment, so it is not cast.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
    mToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverTypeVideoFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view hierarchy be collected even while the
    // fragment instance lives on.
    target.mJzVideo = null;
    target.mTvNickname = null;
    target.mTvContent = null;
    target.mIvAvatar = null;
    target.mIvAttention = null;
    target.mTvLike = null;
    target.mTvComment = null;
    target.mTvCollect = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured through the final target parameter.
    mIvAvatarView.setOnClickListener(null);
    mIvAvatarView = null;
    mIvAttentionView.setOnClickListener(null);
    mIvAttentionView = null;
    mTvLikeView.setOnClickListener(null);
    mTvLikeView = null;
    mTvCommentView.setOnClickListener(null);
    mTvCommentView = null;
    mTvCollectView.setOnClickListener(null);
    mTvCollectView = null;
    mToolbarView.setOnClickListener(null);
    mToolbarView = null;
  }
}
