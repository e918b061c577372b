/*
 * Binds the fragment_withdrawal_state layout, rooted at a LinearLayout, to typed fields for an
 * ImageView, an ActionBarCommon toolbar, two RoundTextViews and a TextView. The inflate factories
 * create the hierarchy and pass it to bind. bind checks the five ids one by one and throws with
 * the first missing id's resource name; the private constructor runs only when all five are found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentWithdrawalStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * tvBalance and tvGoHome share the RoundTextView type, so exchanging the views under their ids
   * in the layout would not fail in bind; each field is tied only to its id.
   */
  @NonNull
  public final RoundTextView tvBalance;

  @NonNull
  public final RoundTextView tvGoHome;

  @NonNull
  public final TextView tvHint;

  private FragmentWithdrawalStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvBalance, @NonNull RoundTextView tvGoHome,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvGoHome = tvGoHome;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the layout's own root; the
    // optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      RoundTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      RoundTextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // All five lookups passed; the cast requires the root to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentWithdrawalStateBinding((LinearLayout) rootView, ivState, toolbar,
          tvBalance, tvGoHome, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
