/*
 * Builds a typed holder over the timeline bottom-sheet layout: a notify row, access, cancel,
 * notify and unread texts, and a divider line, all under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind checks the children one by one in declaration order and
 * stops at the first missing one, throwing with its resource name. llParent needs no lookup,
 * because it is the root view itself.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogTimelineBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flNotify;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View viewLine;

  private DialogTimelineBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flNotify, @NonNull LinearLayout llParent,
      @NonNull TextView tvAccess, @NonNull TextView tvCancel, @NonNull TextView tvNotify,
      @NonNull TextView tvUnread, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flNotify = flNotify;
    this.llParent = llParent;
    this.tvAccess = tvAccess;
    this.tvCancel = tvCancel;
    this.tvNotify = tvNotify;
    this.tvUnread = tvUnread;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimelineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. When attachToParent is
    // true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_timeline_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimelineBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if tv_unread is absent, the first four
    // lookups succeed and the break leaves id = R.id.tv_unread for the message.
    missingId: {
      id = R.id.fl_notify;
      ConstraintLayout flNotify = (ConstraintLayout) rootView.findViewById(id);
      if (flNotify == null) {
        break missingId;
      }

      // llParent is the root cast to LinearLayout, so it is never null. A root of another type
      // throws ClassCastException here instead.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_access;
      TextView tvAccess = (TextView) rootView.findViewById(id);
      if (tvAccess == null) {
        break missingId;
      }

      // The cancel text's id comes from another package's R class, so the layout must declare that
      // exact id.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = (TextView) rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed, since the field is a plain View; only the null check guards it.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as llParent; both refer to
      // the same object.
      return new DialogTimelineBottomSheetBinding((LinearLayout) rootView, flNotify, llParent,
          tvAccess, tvCancel, tvNotify, tvUnread, viewLine);
    }
    // getResourceName yields package:type/entry, so the message shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
