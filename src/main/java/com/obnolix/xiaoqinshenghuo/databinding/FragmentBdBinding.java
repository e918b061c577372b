/*
 * Wraps the fragment_bd layout, whose FrameLayout root holds three images, two text views, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. bind looks up those eight children in a
 * fixed order and builds the binding only when all are found. It also stores the root a second
 * time as rootLayout. All fields are final, so one binding serves only the one view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

public final class FragmentBdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView myPp;

  @NonNull
  public final LinearLayout myPpLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView; it comes from a cast of the root, not from a lookup by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tpNum;

  private FragmentBdBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bg, @NonNull TextView myPp, @NonNull LinearLayout myPpLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rootLayout, @NonNull ImageView share, @NonNull TextView tpNum) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.myPp = myPp;
    this.myPpLayout = myPpLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.share = share;
    this.tpNum = tpNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits for the addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight ids are checked; rootLayout is not among them, because it comes from the root itself.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.my_pp;
      TextView myPp = rootView.findViewById(id);
      if (myPp == null) {
        break missingId;
      }

      id = R.id.my_pp_layout;
      LinearLayout myPpLayout = rootView.findViewById(id);
      if (myPpLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This step cannot break out with an id, since no lookup is made; a root that is not a
      // FrameLayout throws ClassCastException here, after the first six lookups have passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tp_num;
      TextView tpNum = rootView.findViewById(id);
      if (tpNum == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object.
      return new FragmentBdBinding((FrameLayout) rootView, back, bg, myPp, myPpLayout, recyclerView,
          refreshLayout, rootLayout, share, tpNum);
    }
    // The message names the first absent view; for example, if only tp_num is missing, every
    // earlier lookup succeeds and R.id.tp_num is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
