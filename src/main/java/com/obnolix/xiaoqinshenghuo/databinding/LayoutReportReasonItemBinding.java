/*
 * Gives typed access to the layout_report_reason_item layout: a TextView tvContent and a plain
 * View viewDiv under a ConstraintLayout root. bind finds both children by ID, in that order, and
 * throws a NullPointerException naming the first one absent. Both inflate overloads end in bind.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutReportReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Kept as a plain View, so bind does no cast on it and a view of any type with that ID is
   * accepted.
   */
  @NonNull
  public final View viewDiv;

  private LayoutReportReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below attaches the root, not the inflater. With attachToParent true and a
    // null parent, that call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_report_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportReasonItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tv_content was found; otherwise id would still name tv_content at the
      // throw.
      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      return new LayoutReportReasonItemBinding((ConstraintLayout) rootView, tvContent, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
