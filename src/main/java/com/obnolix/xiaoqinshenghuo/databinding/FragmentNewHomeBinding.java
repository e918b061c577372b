/*
 * Declares the view references of the home screen's data-binding layout and the static entry
 * points that create them. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with the fragment_new_home layout
 * id, which return the concrete subclass that fills these fields. Unlike the view-binding classes,
 * attachToRoot is passed straight through to inflation here.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.youth.banner.Banner;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actWindow;

  @NonNull
  public final LinearLayout actWindowBg;

  @NonNull
  public final ImageView actWindowClose;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frLuck;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanner;

  @NonNull
  public final TextView tvSign;

  /**
   * The subclass supplies every view already found in the inflated tree. _localFieldCount tells
   * the base class how many observable local fields it must track.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actWindow, LinearLayout actWindowBg, ImageView actWindowClose, AppBarLayout appbar,
      Banner bannerTop, CollapsingToolbarLayout collapsingToolbar, FrameLayout frLuck,
      MaterialHeader header, ImageView ivClose, BGABadgeImageView ivMessage, ImageView ivShare,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommendGoods, TextView tvCity,
      TextView tvNumber, TextView tvScanner, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWindow = actWindow;
    this.actWindowBg = actWindowBg;
    this.actWindowClose = actWindowClose;
    this.appbar = appbar;
    this.bannerTop = bannerTop;
    this.collapsingToolbar = collapsingToolbar;
    this.frLuck = frLuck;
    this.header = header;
    this.ivClose = ivClose;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvCity = tvCity;
    this.tvNumber = tvNumber;
    this.tvScanner = tvScanner;
    this.tvSign = tvSign;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_home into root, honouring attachToRoot, and returns
    // the binding that data binding builds for that layout.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes a null root and attach false, so the returned root view is
    // detached and has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the layout's own root attributes are inflated without a parent to
    // size them against.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // bind wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given view and layout id; the cast assumes that
    // layout id yields this class's concrete type.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
