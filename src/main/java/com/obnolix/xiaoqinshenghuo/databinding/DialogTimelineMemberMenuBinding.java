/*
 * Builds a typed holder over the timeline member menu layout: a remark row, cancel, disallow,
 * nick, remark and report texts, and a divider, all under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind resolves the children in a fixed order, and the first
 * one absent ends the search with an exception naming it. llParent is the root itself and is never
 * looked up.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogTimelineMemberMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flRemark;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisallow;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View viewLine;

  private DialogTimelineMemberMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRemark, @NonNull LinearLayout llParent, @NonNull TextView tvCancel,
      @NonNull TextView tvDisallow, @NonNull TextView tvNick, @NonNull TextView tvRemark,
      @NonNull TextView tvReport, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flRemark = flRemark;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvDisallow = tvDisallow;
    this.tvNick = tvNick;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimelineMemberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimelineMemberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate step, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_timeline_member_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimelineMemberMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRemark is found by id and cast to LinearLayout, so the view with id fl_remark must be a
      // LinearLayout, whatever its prefix suggests.
      id = R.id.fl_remark;
      LinearLayout flRemark = (LinearLayout) rootView.findViewById(id);
      if (flRemark == null) {
        break missingId;
      }

      // Taking the root directly means llParent can never be the missing view. A non-LinearLayout
      // root fails this cast with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      // This id belongs to another package's R class, not this app's, so the layout must use that
      // same id.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_disallow;
      TextView tvDisallow = (TextView) rootView.findViewById(id);
      if (tvDisallow == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only a null check applies here, because the field type is View and any view class with
      // this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // llParent and the first argument are the same root object.
      return new DialogTimelineMemberMenuBinding((LinearLayout) rootView, flRemark, llParent,
          tvCancel, tvDisallow, tvNick, tvRemark, tvReport, viewLine);
    }
    // id still holds the failed lookup's id. For example, a missing tv_report gives a message
    // ending in id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
