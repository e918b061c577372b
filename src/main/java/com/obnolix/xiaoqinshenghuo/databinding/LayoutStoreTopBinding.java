/*
 * Holds typed references to the views of the store top layout: a banner, a countdown view, five
 * linear layouts and five recycler views, all under a LinearLayout root. Callers get an instance
 * either through inflate, which builds the view tree from R.layout.layout_store_top and then hands
 * it to bind, or through bind on a tree that already exists. bind looks up twelve children by id
 * in a fixed order and constructs the object only when every one is found, so every public field
 * is non-null once an instance exists.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.youth.banner.Banner;

public final class LayoutStoreTopBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final LinearLayout llCrowdFunding;

  @NonNull
  public final LinearLayout llFullReduction;

  @NonNull
  public final LinearLayout llGroupBuying;

  @NonNull
  public final LinearLayout llRush;

  @NonNull
  public final LinearLayout llShowRoom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCrowdFunding;

  @NonNull
  public final RecyclerView rvFullReduction;

  @NonNull
  public final RecyclerView rvGroupBuying;

  @NonNull
  public final RecyclerView rvShowRoom;

  /**
   * Private, so instances come only from bind, which null-checks every view before passing it in.
   */
  private LayoutStoreTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CountDownView countdownView, @NonNull LinearLayout llCrowdFunding,
      @NonNull LinearLayout llFullReduction, @NonNull LinearLayout llGroupBuying,
      @NonNull LinearLayout llRush, @NonNull LinearLayout llShowRoom,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCrowdFunding,
      @NonNull RecyclerView rvFullReduction, @NonNull RecyclerView rvGroupBuying,
      @NonNull RecyclerView rvShowRoom) {
    this.rootView = rootView;
    this.banner = banner;
    this.countdownView = countdownView;
    this.llCrowdFunding = llCrowdFunding;
    this.llFullReduction = llFullReduction;
    this.llGroupBuying = llGroupBuying;
    this.llRush = llRush;
    this.llShowRoom = llShowRoom;
    this.recyclerView = recyclerView;
    this.rvCrowdFunding = rvCrowdFunding;
    this.rvFullReduction = rvFullReduction;
    this.rvGroupBuying = rvGroupBuying;
    this.rvShowRoom = rvShowRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the layout attributes on the root
   * element are not turned into layout parameters.
   */
  @NonNull
  public static LayoutStoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own LinearLayout, not the parent;
    // the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_store_top, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static LayoutStoreTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return at the end of the block and lands on the throw below, with id still
    // holding the failed lookup; if both banner and rvShowRoom are missing, only banner is
    // reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountDownView countdownView = rootView.findViewById(R.id.countdownView);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ll_crowd_funding;
      LinearLayout llCrowdFunding = rootView.findViewById(R.id.ll_crowd_funding);
      if (llCrowdFunding == null) {
        break missingId;
      }

      id = R.id.ll_full_reduction;
      LinearLayout llFullReduction = rootView.findViewById(R.id.ll_full_reduction);
      if (llFullReduction == null) {
        break missingId;
      }

      id = R.id.ll_group_buying;
      LinearLayout llGroupBuying = rootView.findViewById(R.id.ll_group_buying);
      if (llGroupBuying == null) {
        break missingId;
      }

      id = R.id.ll_rush;
      LinearLayout llRush = rootView.findViewById(R.id.ll_rush);
      if (llRush == null) {
        break missingId;
      }

      id = R.id.ll_show_room;
      LinearLayout llShowRoom = rootView.findViewById(R.id.ll_show_room);
      if (llShowRoom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_crowd_funding;
      RecyclerView rvCrowdFunding = rootView.findViewById(R.id.rv_crowd_funding);
      if (rvCrowdFunding == null) {
        break missingId;
      }

      id = R.id.rv_full_reduction;
      RecyclerView rvFullReduction = rootView.findViewById(R.id.rv_full_reduction);
      if (rvFullReduction == null) {
        break missingId;
      }

      id = R.id.rv_group_buying;
      RecyclerView rvGroupBuying = rootView.findViewById(R.id.rv_group_buying);
      if (rvGroupBuying == null) {
        break missingId;
      }

      id = R.id.rv_show_room;
      RecyclerView rvShowRoom = rootView.findViewById(R.id.rv_show_room);
      if (rvShowRoom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutStoreTopBinding((LinearLayout) rootView, banner, countdownView,
          llCrowdFunding, llFullReduction, llGroupBuying, llRush, llShowRoom, recyclerView,
          rvCrowdFunding, rvFullReduction, rvGroupBuying, rvShowRoom);
    }
    // getResourceName returns the package-qualified form with type and entry, such as a name
    // ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
