/*
 * Binds the views of the fragment_big_giftpack layout to typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves the two
 * LinearLayout containers and the ActionBarCommon toolbar, then builds the immutable binding. A
 * root that lacks any of them is rejected with a NullPointerException naming that view's resource.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentBigGiftpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentBigGiftpackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutRecommend,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutRecommend = layoutRecommend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigGiftpackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigGiftpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be generated for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent, otherwise addView is
    // called on null.
    View root = inflater.inflate(R.layout.fragment_big_giftpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigGiftpackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found, for the error message.
    missingId: {
      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // The toolbar id constant comes from the com.luck.picture.lib R class, so the layout's
      // toolbar has to use that id.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new FragmentBigGiftpackBinding((LinearLayout) rootView, layoutData, layoutRecommend,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
