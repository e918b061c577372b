/*
 * Binds the fragment_center layout, whose root is a SmartRefreshLayout, to typed fields. These
 * cover an app bar with a collapsing toolbar, a MaterialHeader, a circular image, a badge image
 * view, text views, image views and a RoundTextView. The inflate overloads create the tree and
 * call bind, which looks up eleven views by id and takes the twelfth, refreshLayout, directly from
 * the root. Because refreshLayout and getRoot return the same SmartRefreshLayout, code can use
 * either. A missing view stops bind with a NullPointerException naming the resource, and nothing
 * is built in that case.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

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
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView point;

  @NonNull
  public final ImageView qrcode;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final Toolbar toolbarCollapsing;

  private FragmentCenterBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView desc,
      @NonNull MaterialHeader header, @NonNull CircleImageView headimg,
      @NonNull BGABadgeImageView ivMessage, @NonNull TextView name, @NonNull RoundTextView point,
      @NonNull ImageView qrcode, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView set,
      @NonNull Toolbar toolbarCollapsing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.desc = desc;
    this.header = header;
    this.headimg = headimg;
    this.ivMessage = ivMessage;
    this.name = name;
    this.point = point;
    this.qrcode = qrcode;
    this.refreshLayout = refreshLayout;
    this.set = set;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the root is added manually, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // The labeled block plus the shared id variable let any failed lookup skip to the exception
    // with id pointing at the missing view.
    missingId: {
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

      // The element with this id must be a MaterialHeader, since the generic result is cast to
      // that type on assignment.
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

      // No lookup is needed here, since the root is the refresh layout. This cast has no
      // missing-view case and leaves id unchanged, but a root of another type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      // The root is cast again for the rootView parameter, so rootView and refreshLayout end up
      // referring to the same object.
      return new FragmentCenterBinding((SmartRefreshLayout) rootView, appbar, collapsingToolbar,
          desc, header, headimg, ivMessage, name, point, qrcode, refreshLayout, set,
          toolbarCollapsing);
    }
    // Only reached through a break, since the block returns once every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
