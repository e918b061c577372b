/*
 * Binds the layout_xieyi_dialog layout to final fields: a LinearLayout root with three TextViews,
 * a RoundTextView, an inner LinearLayout and a ScrollView. The inflate overloads delegate to bind,
 * which checks the six IDs in order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the ID that failed.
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

public final class LayoutXieyiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeNo;

  /**
   * Must be the project's RoundTextView at agree_yes, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView agreeYes;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutXieyiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeNo,
      @NonNull RoundTextView agreeYes, @NonNull LinearLayout clContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeNo = agreeNo;
    this.agreeYes = agreeYes;
    this.clContent = clContent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXieyiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXieyiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind casts the layout's own root, not the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_xieyi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXieyiDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.agree_no;
      TextView agreeNo = rootView.findViewById(id);
      if (agreeNo == null) {
        break missingId;
      }

      id = R.id.agree_yes;
      RoundTextView agreeYes = rootView.findViewById(id);
      if (agreeYes == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires a LinearLayout root.
      return new LayoutXieyiDialogBinding((LinearLayout) rootView, agreeNo, agreeYes, clContent,
          scrollView, tvContent, tvTitle);
    }
    // If agree_no and agree_yes exist but cl_content does not, id is R.id.cl_content at the break
    // and the message ends in id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
