/*
 * Binds the topic list fragment layout, rooted at a LinearLayout, and keeps references to fifteen
 * descendant views. Both inflate overloads end in bind, which finds each view by id in a fixed
 * order. bind throws NullPointerException naming the first missing id, so any binding it returns
 * has every field non-null. Fields are final and set once by the private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A descendant CoordinatorLayout found by id; it is not the root, which bind casts to
   * LinearLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RadioButton rbLikes;

  @NonNull
  public final RadioButton rbTimes;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Typed as ActionBarEx, not a platform Toolbar, so the view under R.id.toolbar in this layout
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class is accepted under view_div.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private, so instances come only from bind after every lookup succeeded; no checks are repeated
   * here.
   */
  private FragmentTopicListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull RoundImageView ivPic,
      @NonNull RadioButton rbLikes, @NonNull RadioButton rbTimes, @NonNull RadioGroup rgSort,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull ActionBarEx toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvDescContent, @NonNull TextView tvDescTitle,
      @NonNull TextView tvJoin, @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.ivPic = ivPic;
    this.rbLikes = rbLikes;
    this.rbTimes = rbTimes;
    this.rgSort = rgSort;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the LinearLayout root itself; parent,
    // when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing; the
    // first failure in this order, starting with app_bar, wins.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rb_likes;
      RadioButton rbLikes = rootView.findViewById(id);
      if (rbLikes == null) {
        break missingId;
      }

      id = R.id.rb_times;
      RadioButton rbTimes = rootView.findViewById(id);
      if (rbTimes == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = rootView.findViewById(id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentTopicListBinding((LinearLayout) rootView, appBar, coordinator, ivPic,
          rbLikes, rbTimes, rgSort, rvList, srl, toolbar, tvCount, tvDescContent, tvDescTitle,
          tvJoin, tvTitle, viewDiv);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view, such as one ending in "id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
