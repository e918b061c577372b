/*
 * Holds the agreement dialog's views from layout_main_agreement_dialog: a LinearLayout root, a
 * ScrollView, agree and disagree RoundTextView buttons, and a title TextView. Both inflate
 * overloads pass the inflated view to bind. bind checks the four children in a fixed order and
 * either builds the wrapper or throws on the first one missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutMainAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final RoundTextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  private LayoutMainAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull RoundTextView tvAgree,
      @NonNull RoundTextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root correct LayoutParams without
    // attaching it, and addView then attaches it only on request. That path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_main_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the error path after the block report exactly which
    // child was absent. If tv_agree and tv_title are both absent, tv_agree is reported because it
    // is checked first.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      RoundTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      RoundTextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // tv_title alone is resolved through com.tencent.qcloud.xiaozhibo.R, so the title view is
      // matched against that class's id value rather than the app R's.
      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only with all four children non-null. It throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new LayoutMainAgreementDialogBinding((LinearLayout) rootView, scrollView, tvAgree,
          tvDisagree, tvTitle);
    }
    // Looks up the failed id's resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
