/*
 * Binds the fragment_live_apply layout, whose root must be a LinearLayout, to typed references to
 * seven views: a SmoothCheckBox, an EditText, an ImageView, an ActionBarCommon toolbar and three
 * text views, one of them a RoundTextView. Both inflate overloads inflate the layout without
 * attaching, add it to parent only on request, and then call bind. bind looks the views up in a
 * fixed order, keeping the ID of the view being searched. It creates the binding only when all
 * seven are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentLiveApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SmoothCheckBox is an app widget, so the view under checkbox in the layout must be that class,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvAffirm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCertificationStatus;

  /**
   * Private, so only bind creates instances. tvAgreement and tvCertificationStatus are both
   * TextView, so swapping them in bind's call would compile but cross the two fields.
   */
  private FragmentLiveApplyBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull EditText etReason, @NonNull ImageView ivTop,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvAffirm,
      @NonNull TextView tvAgreement, @NonNull TextView tvCertificationStatus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etReason = etReason;
    this.ivTop = ivTop;
    this.toolbar = toolbar;
    this.tvAffirm = tvAffirm;
    this.tvAgreement = tvAgreement;
    this.tvCertificationStatus = tvCertificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get LayoutParams from parent while inflate still
    // returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_live_apply, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order matters only for reporting. If checkbox and et_reason were both missing, this
      // first step breaks with id equal to R.id.checkbox, and the message names checkbox.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      RoundTextView tvAffirm = rootView.findViewById(R.id.tv_affirm);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_certification_status;
      TextView tvCertificationStatus = rootView.findViewById(R.id.tv_certification_status);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout root to be
      // a LinearLayout.
      return new FragmentLiveApplyBinding((LinearLayout) rootView, checkbox, etReason, ivTop,
          toolbar, tvAffirm, tvAgreement, tvCertificationStatus);
    }
    // id holds the ID of whichever lookup failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
