/*
 * Gives typed access to twenty-three views of the widget_sign_day_layout resource: seven
 * AppCompatImageView fields, two LinearLayout fields, one ProgressBar, seven TextView fields and
 * six plain View fields. inflate places the layout's views inside a caller's parent and binds that
 * parent, while bind wraps any tree that already holds them. bind looks up the IDs in a fixed
 * sequence and throws on the first absent one. An instance therefore exists only when all
 * twenty-three were found, and getRoot returns the view that was searched.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Objects;

public final class WidgetSignDayLayoutBinding implements ViewBinding {
  /**
   * The view bind searched; on the inflate path this is the caller's parent, not a new child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatImageView iv7;

  @NonNull
  public final LinearLayout ll1357;

  @NonNull
  public final LinearLayout ll246;

  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final TextView tvSignDay1;

  @NonNull
  public final TextView tvSignDay2;

  @NonNull
  public final TextView tvSignDay3;

  @NonNull
  public final TextView tvSignDay4;

  @NonNull
  public final TextView tvSignDay5;

  @NonNull
  public final TextView tvSignDay6;

  @NonNull
  public final TextView tvSignDay7;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private WidgetSignDayLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
      @NonNull AppCompatImageView iv6, @NonNull AppCompatImageView iv7,
      @NonNull LinearLayout ll1357, @NonNull LinearLayout ll246, @NonNull ProgressBar pbSign,
      @NonNull TextView tvSignDay1, @NonNull TextView tvSignDay2, @NonNull TextView tvSignDay3,
      @NonNull TextView tvSignDay4, @NonNull TextView tvSignDay5, @NonNull TextView tvSignDay6,
      @NonNull TextView tvSignDay7, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ll1357 = ll1357;
    this.ll246 = ll246;
    this.pbSign = pbSign;
    this.tvSignDay1 = tvSignDay1;
    this.tvSignDay2 = tvSignDay2;
    this.tvSignDay3 = tvSignDay3;
    this.tvSignDay4 = tvSignDay4;
    this.tvSignDay5 = tvSignDay5;
    this.tvSignDay6 = tvSignDay6;
    this.tvSignDay7 = tvSignDay7;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because parent doubles as the attach target and as the root handed
    // to bind; null fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the inflated views to parent, so the returned view is not needed.
    inflater.inflate(R.layout.widget_sign_day_layout, parent);
    // bind then finds the views among parent's descendants, and getRoot will return parent.
    return bind(parent);
  }

  @NonNull
  public static WidgetSignDayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_1;
      // findViewById casts its result to the declared type, so a view with this ID but of an
      // unrelated class throws ClassCastException here instead of reaching the null check.
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      AppCompatImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      AppCompatImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      // IDs are tried in this sequence, so if ll_1_3_5_7 and pb_sign are both absent, only
      // ll_1_3_5_7 is named in the exception.
      id = R.id.ll_1_3_5_7;
      LinearLayout ll1357 = rootView.findViewById(id);
      if (ll1357 == null) {
        break missingId;
      }

      id = R.id.ll_2_4_6;
      LinearLayout ll246 = rootView.findViewById(id);
      if (ll246 == null) {
        break missingId;
      }

      id = R.id.pb_sign;
      ProgressBar pbSign = rootView.findViewById(id);
      if (pbSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_1;
      TextView tvSignDay1 = rootView.findViewById(id);
      if (tvSignDay1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_2;
      TextView tvSignDay2 = rootView.findViewById(id);
      if (tvSignDay2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_3;
      TextView tvSignDay3 = rootView.findViewById(id);
      if (tvSignDay3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_4;
      TextView tvSignDay4 = rootView.findViewById(id);
      if (tvSignDay4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_5;
      TextView tvSignDay5 = rootView.findViewById(id);
      if (tvSignDay5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_6;
      TextView tvSignDay6 = rootView.findViewById(id);
      if (tvSignDay6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_7;
      TextView tvSignDay7 = rootView.findViewById(id);
      if (tvSignDay7 == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Declared as plain View, so a widget of any class carrying this ID satisfies the lookup;
      // only absence fails it.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // All locals are non-null here, because every null case broke out of the block before this
      // point.
      return new WidgetSignDayLayoutBinding(rootView, iv1, iv2, iv3, iv4, iv5, iv6, iv7, ll1357,
          ll246, pbSign, tvSignDay1, tvSignDay2, tvSignDay3, tvSignDay4, tvSignDay5, tvSignDay6,
          tvSignDay7, view1, view2, view3, view4, view5, view6);
    }
    // Reached only through a break; id still holds the ID that failed, and getResourceName expands
    // it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
