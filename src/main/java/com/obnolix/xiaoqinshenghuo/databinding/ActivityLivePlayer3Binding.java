/*
 * Wraps the activity_live_player3 layout as a ViewBinding: a SmartRefreshLayout root holding a
 * VerticalViewPager. inflate builds the tree and delegates to bind. bind casts the root, finds the
 * pager by id, and throws with the id's resource name when the pager is absent.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class ActivityLivePlayer3Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final VerticalViewPager vpLive;

  private ActivityLivePlayer3Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout srl, @NonNull VerticalViewPager vpLive) {
    this.rootView = rootView;
    this.srl = srl;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is never attached by the
    // inflater. A true attachToParent therefore requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_player3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayer3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast runs before the vp_live lookup. A root that is not a SmartRefreshLayout
      // throws ClassCastException here even if vp_live is also missing.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.vp_live;
      VerticalViewPager vpLive = rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      return new ActivityLivePlayer3Binding((SmartRefreshLayout) rootView, srl, vpLive);
    }
    // vp_live is the only id assigned in the block, so it is the only name this message can carry.
    // getResourceName gives it in package:id/vp_live form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
