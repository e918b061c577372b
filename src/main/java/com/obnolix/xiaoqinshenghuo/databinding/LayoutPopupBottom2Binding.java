/*
 * Binds the layout_popup_bottom2 layout to typed fields: a LinearLayout root and eleven required
 * children. These are the amount and rate TextViews, the cancel and linearPass LinearLayouts, the
 * GridView gvKeybord, and the TextViews tvPass1 to tvPass6. Either inflate overload inflates the
 * layout and hands its root to bind, the only caller of the private constructor. bind looks each
 * child up by id in a fixed order and stops at the first absent one, so a binding exists only when
 * every field is non-null. Callers then read the fields and use getRoot to place the layout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutPopupBottom2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gvKeybord;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed; the argument order
   * matches the field list.
   */
  private LayoutPopupBottom2Binding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout cancel, @NonNull GridView gvKeybord, @NonNull LinearLayout linearPass,
      @NonNull TextView rate, @NonNull TextView tvPass1, @NonNull TextView tvPass2,
      @NonNull TextView tvPass3, @NonNull TextView tvPass4, @NonNull TextView tvPass5,
      @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.gvKeybord = gvKeybord;
    this.linearPass = linearPass;
    this.rate = rate;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is done with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBottom2Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Lookups run in the written order and the first null wins. For example, if amount and cancel
    // are found but gv_keybord is not, id is left at R.id.gv_keybord and the later ids are never
    // tried.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gv_keybord;
      GridView gvKeybord = rootView.findViewById(id);
      if (gvKeybord == null) {
        break missingId;
      }

      id = R.id.linear_pass;
      LinearLayout linearPass = rootView.findViewById(id);
      if (linearPass == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      return new LayoutPopupBottom2Binding((LinearLayout) rootView, amount, cancel, gvKeybord,
          linearPass, rate, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // Only the first missing id is reported, so a layout lacking several of these views needs
    // repeated runs to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
