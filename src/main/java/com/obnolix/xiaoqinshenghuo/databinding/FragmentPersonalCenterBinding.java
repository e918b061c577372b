/*
 * Binds the fragment_personal_center layout, a FrameLayout root that holds an app bar with a
 * collapsing toolbar, a SmartRefreshLayout with a MaterialHeader, and profile, message, service
 * and settings views. The inflate overloads create the tree and hand it to bind. bind makes
 * fourteen id lookups in a fixed order and constructs the holder only if every one returns a view.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Because the
 * lookups happen once in bind, callers reuse the fields instead of searching the tree again.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.HzView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final HzView hzView;

  @NonNull
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final Toolbar toolbarCollapsing;

  /**
   * Private and called only from bind, with all fourteen children already confirmed non-null.
   */
  private FragmentPersonalCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView desc, @NonNull MaterialHeader header, @NonNull CircleImageView headimg,
      @NonNull HzView hzView, @NonNull BGABadgeImageView ivMessage, @NonNull TextView name,
      @NonNull LinearLayout onlineService, @NonNull RoundTextView point, @NonNull ImageView qrcode,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView set,
      @NonNull Toolbar toolbarCollapsing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.desc = desc;
    this.header = header;
    this.headimg = headimg;
    this.hzView = hzView;
    this.ivMessage = ivMessage;
    this.name = name;
    this.onlineService = onlineService;
    this.point = point;
    this.qrcode = qrcode;
    this.refreshLayout = refreshLayout;
    this.set = set;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, and parent affects only
    // layout parameters. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order matches the field order. When several views are absent, the earliest in this
      // sequence, starting with appbar, is the one reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // findViewById returns a view of any type. If the id header belonged to a view that is not a
      // MaterialHeader, the assignment would throw ClassCastException rather than the missing-view
      // exception.
      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircleImageView headimg = rootView.findViewById(id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.hzView;
      HzView hzView = rootView.findViewById(id);
      if (hzView == null) {
        break missingId;
      }

      id = R.id.iv_message;
      BGABadgeImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_service;
      LinearLayout onlineService = rootView.findViewById(id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.point;
      RoundTextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      // If two views in the tree shared the id refreshLayout, findViewById returns only one of
      // them, and only that one is bound.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.toolbar_collapsing;
      Toolbar toolbarCollapsing = rootView.findViewById(id);
      if (toolbarCollapsing == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentPersonalCenterBinding((FrameLayout) rootView, appbar, collapsingToolbar,
          desc, header, headimg, hzView, ivMessage, name, onlineService, point, qrcode,
          refreshLayout, set, toolbarCollapsing);
    }
    // Example message: "Missing required view with ID: com.obnolix.xiaoqinshenghuo:id/set".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
