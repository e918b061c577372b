/*
 * Declares the data-binding type for layout_home_fragment_head2 and exposes its views as public
 * final fields that a subclass fills through the protected constructor. Every static inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the data binding library uses that id to pick and build the concrete binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers only read the
 * fields; this type declares no variable setters.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MarqueeHorizontalTextView;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.youth.banner.Banner;

public abstract class LayoutHomeFragmentHead2Binding extends ViewDataBinding {
  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * The only nullable field. It wraps an included layout and is null when that include's view is
   * absent from the inflated tree.
   */
  @Nullable
  public final HomeHeadCategoryBinding headCategory;

  @NonNull
  public final RoundImageView ivActivities;

  @NonNull
  public final RoundImageView ivParadise;

  @NonNull
  public final LinearLayout llHealthyLife;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHealthyLife;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvHealthyLifeContent;

  @NonNull
  public final TextView tvHealthyLifeMore;

  @NonNull
  public final TextView tvHealthyLifeTitle;

  @NonNull
  public final TextView tvMoreGoods;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final MarqueeHorizontalTextView tvNotice;

  protected LayoutHomeFragmentHead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerBottom, LinearLayout categoryLayout, HomeHeadCategoryBinding headCategory,
      RoundImageView ivActivities, RoundImageView ivParadise, LinearLayout llHealthyLife,
      LinearLayout llNotice, RecyclerView rvBanner, RecyclerView rvCategory,
      RecyclerView rvHealthyLife, RecyclerView rvStore, TextView tvHealthyLifeContent,
      TextView tvHealthyLifeMore, TextView tvHealthyLifeTitle, TextView tvMoreGoods,
      TextView tvMoreStore, MarqueeHorizontalTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottom = bannerBottom;
    this.categoryLayout = categoryLayout;
    this.headCategory = headCategory;
    this.ivActivities = ivActivities;
    this.ivParadise = ivParadise;
    this.llHealthyLife = llHealthyLife;
    this.llNotice = llNotice;
    this.rvBanner = rvBanner;
    this.rvCategory = rvCategory;
    this.rvHealthyLife = rvHealthyLife;
    this.rvStore = rvStore;
    this.tvHealthyLifeContent = tvHealthyLifeContent;
    this.tvHealthyLifeMore = tvHealthyLifeMore;
    this.tvHealthyLifeTitle = tvHealthyLifeTitle;
    this.tvMoreGoods = tvMoreGoods;
    this.tvMoreStore = tvMoreStore;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static LayoutHomeFragmentHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFragmentHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot is passed straight through, so
    // inflateInternal does the attaching itself.
    return ViewDataBinding.<LayoutHomeFragmentHead2Binding>inflateInternal(inflater, R.layout.layout_home_fragment_head2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeFragmentHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFragmentHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view stays detached.
    return ViewDataBinding.<LayoutHomeFragmentHead2Binding>inflateInternal(inflater, R.layout.layout_home_fragment_head2, null, false, component);
  }

  @NonNull
  public static LayoutHomeFragmentHead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFragmentHead2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_home_fragment_head2; a view from another
    // layout makes it fail.
    return (LayoutHomeFragmentHead2Binding)bind(component, view, R.layout.layout_home_fragment_head2);
  }
}
