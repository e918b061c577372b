/*
 * Binds the fragment_people_certification layout, a ConstraintLayout root holding an image, a
 * StepsView, a toolbar and a RoundTextView. Inflation funnels into bind, which resolves the four
 * children one by one and stops at the first missing id with a NullPointerException naming it.
 * Only when all four are present does it build the holder, so every public field is non-null
 * afterwards.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.stepsview.StepsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPeopleCertificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type requires the layout root to be a ConstraintLayout, since bind
   * casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAuthentication;

  private FragmentPeopleCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFace, @NonNull StepsView stepsView, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvAuthentication) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.stepsView = stepsView;
    this.toolbar = toolbar;
    this.tvAuthentication = tvAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, because the inflater is told not to attach. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_people_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.stepsView;
      StepsView stepsView = rootView.findViewById(id);
      if (stepsView == null) {
        break missingId;
      }

      // findViewById searches only within rootView, so a toolbar id used in other layouts does not
      // interfere here.
      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RoundTextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      // Built only after the four lookups succeed. A root of another type throws
      // ClassCastException at this cast.
      return new FragmentPeopleCertificationBinding((ConstraintLayout) rootView, ivFace, stepsView,
          toolbar, tvAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
