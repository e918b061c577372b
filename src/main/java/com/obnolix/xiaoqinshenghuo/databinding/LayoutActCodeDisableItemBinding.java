/*
 * Binds the layout_act_code_disable_item layout, rooted at a ConstraintLayout, to a holder with
 * eleven typed child fields: inflate turns the layout into a view tree and passes its root to
 * bind, which finds each child by id and only then calls the private constructor. It looks up the
 * same ids as LayoutActCodeItemBinding except status, so the two holders expose matching field
 * names for the shared views. Fields are final and set once.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutActCodeDisableItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use ConstraintLayout
   * methods without casting.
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
  public final TextView time;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget class under view_mask is accepted with no cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Reached only from bind, after all eleven lookups returned non-null views.
   */
  private LayoutActCodeDisableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAct, @NonNull RoundTextView btnSend, @NonNull TextView code,
      @NonNull TextView copy, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivState1, @NonNull LinearLayout llTop, @NonNull TextView show,
      @NonNull TextView time, @NonNull TextView tvType, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnAct = btnAct;
    this.btnSend = btnSend;
    this.code = code;
    this.copy = copy;
    this.ivState = ivState;
    this.ivState1 = ivState1;
    this.llTop = llTop;
    this.show = show;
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
   * Inflates without a parent or attachment; the caller decides where getRoot goes, and no
   * container's layout params are applied to the root.
   */
  @NonNull
  public static LayoutActCodeDisableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActCodeDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of the parent, so bind
    // receives the right view, and attaching is then done by hand. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_act_code_disable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated tree. A root that is not a ConstraintLayout, or a child
   * whose class differs from its field, throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static LayoutActCodeDisableItemBinding bind(@NonNull View view) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order from btn_act to view_mask, so when several views are absent only
    // the first in that order is named.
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

      return new LayoutActCodeDisableItemBinding((ConstraintLayout) view, btnAct, btnSend, code,
          copy, ivState, ivState1, llTop, show, time, tvType, viewMask);
    }
    // Turns the failing id into its package:type/entry name. If iv_state is present but iv_state_1
    // is absent, the message ends in ":id/iv_state_1".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
