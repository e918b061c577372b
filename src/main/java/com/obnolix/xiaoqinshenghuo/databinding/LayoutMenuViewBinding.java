/*
 * Binds layout_menu_view: four BGABadgeTextView tab buttons and an ImageView under a LinearLayout
 * root. bind looks up the five child ids in order and throws, naming the first one missing. The
 * sixth field, llTabContainer, is not looked up but taken from the root. inflate adds the optional
 * attach-to-parent step before delegating to bind.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeTextView;

public final class LayoutMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABadgeTextView btMainHome;

  @NonNull
  public final BGABadgeTextView btMainLife;

  @NonNull
  public final BGABadgeTextView btMainMe;

  @NonNull
  public final BGABadgeTextView btMainStore;

  @NonNull
  public final ImageView ivMainAdd;

  @NonNull
  public final LinearLayout llTabContainer;

  private LayoutMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull BGABadgeTextView btMainHome, @NonNull BGABadgeTextView btMainLife,
      @NonNull BGABadgeTextView btMainMe, @NonNull BGABadgeTextView btMainStore,
      @NonNull ImageView ivMainAdd, @NonNull LinearLayout llTabContainer) {
    this.rootView = rootView;
    this.btMainHome = btMainHome;
    this.btMainLife = btMainLife;
    this.btMainMe = btMainMe;
    this.btMainStore = btMainStore;
    this.ivMainAdd = ivMainAdd;
    this.llTabContainer = llTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no parent-made layout
    // params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Trace: if all four tabs resolve but iv_main_add is absent, id holds R.id.iv_main_add at the
    // break, and the error names it even though the four tabs were found.
    missingId: {
      id = R.id.bt_main_home;
      BGABadgeTextView btMainHome = rootView.findViewById(id);
      if (btMainHome == null) {
        break missingId;
      }

      id = R.id.bt_main_life;
      BGABadgeTextView btMainLife = rootView.findViewById(id);
      if (btMainLife == null) {
        break missingId;
      }

      id = R.id.bt_main_me;
      BGABadgeTextView btMainMe = rootView.findViewById(id);
      if (btMainMe == null) {
        break missingId;
      }

      id = R.id.bt_main_store;
      BGABadgeTextView btMainStore = rootView.findViewById(id);
      if (btMainStore == null) {
        break missingId;
      }

      id = R.id.iv_main_add;
      ImageView ivMainAdd = rootView.findViewById(id);
      if (ivMainAdd == null) {
        break missingId;
      }

      // llTabContainer is the root view itself rather than a child, so it and getRoot() refer to
      // the same object. It can never be missing, which is why no id is set or checked for it.
      LinearLayout llTabContainer = (LinearLayout) rootView;

      return new LayoutMenuViewBinding((LinearLayout) rootView, btMainHome, btMainLife, btMainMe,
          btMainStore, ivMainAdd, llTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
