/*
 * Binds the layout_act_code_item layout, rooted at a ConstraintLayout, to a holder with twelve
 * typed child fields: inflate builds the tree and hands its root to bind, which looks each child
 * up by id and calls the private constructor only when none is missing. It carries the same fields
 * as LayoutActCodeDisableItemBinding plus status, an ImageView looked up between show and time.
 * After construction the references never change.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutActCodeItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, sparing callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAct;

  @NonNull
  public final RoundTextView btnSend;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copy;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivState1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView show;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View type, so any widget class under view_mask passes without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private; bind is the only caller and has verified every child first.
   */
  private LayoutActCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAct, @NonNull RoundTextView btnSend, @NonNull TextView code,
      @NonNull TextView copy, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivState1, @NonNull LinearLayout llTop, @NonNull TextView show,
      @NonNull ImageView status, @NonNull TextView time, @NonNull TextView tvType,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnAct = btnAct;
    this.btnSend = btnSend;
    this.code = code;
    this.copy = copy;
    this.ivState = ivState;
    this.ivState1 = ivState1;
    this.llTop = llTop;
    this.show = show;
    this.status = status;
    this.time = time;
    this.tvType = tvType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static LayoutActCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, because true would return the parent instead
    // of the layout's root that bind must receive. The parent still supplies layout params.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_act_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout, or a child of the wrong class, throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutActCodeItemBinding bind(@NonNull View view) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_act;
      RoundTextView btnAct = (RoundTextView) view.findViewById(id);
      if (btnAct == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundTextView btnSend = (RoundTextView) view.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) view.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = (TextView) view.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = (AppCompatImageView) view.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_state_1;
      AppCompatImageView ivState1 = (AppCompatImageView) view.findViewById(id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) view.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = (TextView) view.findViewById(id);
      if (show == null) {
        break missingId;
      }

      // status is the one lookup the disable-item binding lacks, so a layout without it fails here
      // even if every other id is present.
      id = R.id.status;
      ImageView status = (ImageView) view.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) view.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) view.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = view.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new LayoutActCodeItemBinding((ConstraintLayout) view, btnAct, btnSend, code, copy,
          ivState, ivState1, llTop, show, status, time, tvType, viewMask);
    }
    // For instance, with every view up to show present but status absent, id is R.id.status and
    // the message ends in ":id/status".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
