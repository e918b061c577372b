/*
 * Wraps the view tree of the fragment_jf_lyhd_detal layout, whose root is a CoordinatorLayout, in
 * one object with a typed final field per child. The inflate methods build the tree from the
 * layout resource and hand the root to bind. bind finds each required id in declaration order and
 * builds the binding only if all of them are present. Otherwise it throws at the first missing id
 * and names it. The cl field is not looked up: it is the root itself, cast to CoordinatorLayout,
 * so cl and getRoot return the same object. Every field is assigned once in the private
 * constructor and never changes afterwards.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.youth.banner.Banner;

/**
 * Built only by bind, so a live instance always holds a non-null view for each field, all taken
 * from the same inflated tree.
 */
public final class FragmentJfLyhdDetalBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind stores the same object in both this field and cl.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  /**
   * Filled from the root view, not from an id lookup, so changing the layout's root type breaks
   * this field even if every id still exists.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The cl_map id must resolve to a FrameLayout or a subclass, because the lookup result is
   * assigned straight to that type.
   */
  @NonNull
  public final FrameLayout clMap;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQz;

  @NonNull
  public final LinearLayout llZc;

  /**
   * Only the RecyclerView is held here. Any adapter or layout manager has to be set on it by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdultCost;

  @NonNull
  public final TextView tvAdultCostUnit;

  @NonNull
  public final TextView tvAdultPoint;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultUnit;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvChildCost;

  @NonNull
  public final TextView tvChildCostUnit;

  @NonNull
  public final TextView tvChildPoint;

  @NonNull
  public final TextView tvChildPrice;

  @NonNull
  public final TextView tvChildUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  /**
   * The tv_done id must resolve to a RoundTextView, because a plain TextView under that id would
   * throw ClassCastException during bind.
   */
  @NonNull
  public final RoundTextView tvDone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaybackAdult;

  @NonNull
  public final TextView tvPaybackAdultUnit;

  @NonNull
  public final TextView tvPaybackChild;

  @NonNull
  public final TextView tvPaybackChildUnit;

  @NonNull
  public final TextView tvQzAdult;

  @NonNull
  public final TextView tvQzAdultUnit;

  @NonNull
  public final TextView tvQzChild;

  @NonNull
  public final TextView tvQzChildUnit;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Like tvDone, the tv_store_name id has to be a RoundTextView, while the other tv_ ids only need
   * to be TextView.
   */
  @NonNull
  public final RoundTextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views bind has already checked, in the same order as the fields. The root is
   * passed once as rootView and again as cl.
   */
  private FragmentJfLyhdDetalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull CoordinatorLayout cl,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout clMap,
      @NonNull CollapsingToolbarLayout ctl, @NonNull TextView desc,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llAdult,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llPayback, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llQz, @NonNull LinearLayout llZc, @NonNull RecyclerView rvDetails,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdultCost, @NonNull TextView tvAdultCostUnit,
      @NonNull TextView tvAdultPoint, @NonNull TextView tvAdultPrice, @NonNull TextView tvAdultUnit,
      @NonNull TextView tvApplyNum, @NonNull TextView tvChildCost, @NonNull TextView tvChildCostUnit,
      @NonNull TextView tvChildPoint, @NonNull TextView tvChildPrice, @NonNull TextView tvChildUnit,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull RoundTextView tvDone,
      @NonNull TextView tvNum, @NonNull TextView tvPaybackAdult,
      @NonNull TextView tvPaybackAdultUnit, @NonNull TextView tvPaybackChild,
      @NonNull TextView tvPaybackChildUnit, @NonNull TextView tvQzAdult,
      @NonNull TextView tvQzAdultUnit, @NonNull TextView tvQzChild, @NonNull TextView tvQzChildUnit,
      @NonNull TextView tvStoreAddress, @NonNull RoundTextView tvStoreName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clMap = clMap;
    this.ctl = ctl;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llAdult = llAdult;
    this.llChild = llChild;
    this.llPayback = llPayback;
    this.llPrice = llPrice;
    this.llQz = llQz;
    this.llZc = llZc;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
    this.tvAdultCost = tvAdultCost;
    this.tvAdultCostUnit = tvAdultCostUnit;
    this.tvAdultPoint = tvAdultPoint;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultUnit = tvAdultUnit;
    this.tvApplyNum = tvApplyNum;
    this.tvChildCost = tvChildCost;
    this.tvChildCostUnit = tvChildCostUnit;
    this.tvChildPoint = tvChildPoint;
    this.tvChildPrice = tvChildPrice;
    this.tvChildUnit = tvChildUnit;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDone = tvDone;
    this.tvNum = tvNum;
    this.tvPaybackAdult = tvPaybackAdult;
    this.tvPaybackAdultUnit = tvPaybackAdultUnit;
    this.tvPaybackChild = tvPaybackChild;
    this.tvPaybackChildUnit = tvPaybackChildUnit;
    this.tvQzAdult = tvQzAdult;
    this.tvQzAdultUnit = tvQzAdultUnit;
    this.tvQzChild = tvQzChild;
    this.tvQzChildUnit = tvQzChildUnit;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, matching the cast that bind performs
   * on the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build LayoutParams
   * from until the caller adds the view.
   */
  @NonNull
  public static FragmentJfLyhdDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJfLyhdDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams. With false, the inflater does not
    // attach, which leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_jf_lyhd_detal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks as a view the caller inflated itself and passed to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentJfLyhdDetalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, and the code after it turns the id in that
    // moment into the error message.
    missingId: {
      id = R.id.appbar;
      // Lookups cover the root and all its descendants, and with duplicate ids the first match in
      // the search wins. A view of the wrong class makes this assignment throw ClassCastException.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast does not update id, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, after appbar and banner have been found and before any later
      // lookup. For example, with a FrameLayout root, the appbar and banner lookups pass and then
      // this line throws, without the missing-view message.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_map;
      // Each lookup follows the same pattern: record the id, search, and break on null. A new view
      // therefore needs all three steps, along with a matching field and constructor argument, or
      // it will not be checked.
      FrameLayout clMap = rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_adult;
      LinearLayout llAdult = rootView.findViewById(id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(id);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_qz;
      LinearLayout llQz = rootView.findViewById(id);
      if (llQz == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      LinearLayout llZc = rootView.findViewById(id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.rv_details;
      // A layout without rv_details stops binding here, and none of the text views after it are
      // looked up.
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_adult_cost;
      TextView tvAdultCost = rootView.findViewById(id);
      if (tvAdultCost == null) {
        break missingId;
      }

      id = R.id.tv_adult_cost_unit;
      TextView tvAdultCostUnit = rootView.findViewById(id);
      if (tvAdultCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_adult_point;
      TextView tvAdultPoint = rootView.findViewById(id);
      if (tvAdultPoint == null) {
        break missingId;
      }

      id = R.id.tv_adult_price;
      TextView tvAdultPrice = rootView.findViewById(id);
      if (tvAdultPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_unit;
      TextView tvAdultUnit = rootView.findViewById(id);
      if (tvAdultUnit == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_child_cost;
      TextView tvChildCost = rootView.findViewById(id);
      if (tvChildCost == null) {
        break missingId;
      }

      id = R.id.tv_child_cost_unit;
      TextView tvChildCostUnit = rootView.findViewById(id);
      if (tvChildCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_child_point;
      TextView tvChildPoint = rootView.findViewById(id);
      if (tvChildPoint == null) {
        break missingId;
      }

      id = R.id.tv_child_price;
      TextView tvChildPrice = rootView.findViewById(id);
      if (tvChildPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_unit;
      TextView tvChildUnit = rootView.findViewById(id);
      if (tvChildUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // The first custom-typed lookup after the long run of plain TextView lookups. Its type must
      // match the layout, just as the field's type does.
      RoundTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payback_adult;
      TextView tvPaybackAdult = rootView.findViewById(id);
      if (tvPaybackAdult == null) {
        break missingId;
      }

      id = R.id.tv_payback_adult_unit;
      TextView tvPaybackAdultUnit = rootView.findViewById(id);
      if (tvPaybackAdultUnit == null) {
        break missingId;
      }

      id = R.id.tv_payback_child;
      TextView tvPaybackChild = rootView.findViewById(id);
      if (tvPaybackChild == null) {
        break missingId;
      }

      id = R.id.tv_payback_child_unit;
      TextView tvPaybackChildUnit = rootView.findViewById(id);
      if (tvPaybackChildUnit == null) {
        break missingId;
      }

      id = R.id.tv_qz_adult;
      TextView tvQzAdult = rootView.findViewById(id);
      if (tvQzAdult == null) {
        break missingId;
      }

      id = R.id.tv_qz_adult_unit;
      TextView tvQzAdultUnit = rootView.findViewById(id);
      if (tvQzAdultUnit == null) {
        break missingId;
      }

      id = R.id.tv_qz_child;
      TextView tvQzChild = rootView.findViewById(id);
      if (tvQzChild == null) {
        break missingId;
      }

      id = R.id.tv_qz_child_unit;
      TextView tvQzChildUnit = rootView.findViewById(id);
      if (tvQzChildUnit == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      RoundTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView. Because it already passed the cast for cl, this
      // cannot fail, and both arguments are the same object.
      return new FragmentJfLyhdDetalBinding((CoordinatorLayout) rootView, appbar, banner, cl,
          clBottom, clMap, ctl, desc, ivBack, ivCollect, ivShare, llAdult, llChild, llPayback,
          llPrice, llQz, llZc, rvDetails, toolbar, tvAdultCost, tvAdultCostUnit, tvAdultPoint,
          tvAdultPrice, tvAdultUnit, tvApplyNum, tvChildCost, tvChildCostUnit, tvChildPoint,
          tvChildPrice, tvChildUnit, tvDate, tvDistance, tvDone, tvNum, tvPaybackAdult,
          tvPaybackAdultUnit, tvPaybackChild, tvPaybackChildUnit, tvQzAdult, tvQzAdultUnit,
          tvQzChild, tvQzChildUnit, tvStoreAddress, tvStoreName, tvTitle);
    }
    // id holds the last id tried, which is the one that returned null. For example, if only
    // tv_title is missing, every earlier lookup passes and the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the full resource name in its message. A caller
    // catching it cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
