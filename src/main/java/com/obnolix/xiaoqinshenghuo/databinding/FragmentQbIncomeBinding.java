/*
 * Binds the fragment_qb_income layout, whose LinearLayout root holds twenty-five required
 * children: seventeen text views, five image views, two progress bars and an action bar. Callers
 * normally use an inflate overload, which inflates the layout and passes its root to bind; bind
 * can also be called directly on a view inflated elsewhere. bind looks up each child in a fixed
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent ID. Every field is final, so the references never
 * change after construction.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentQbIncomeBinding implements ViewBinding {
  /**
   * The root the layout was inflated to, typed as LinearLayout by the cast in bind; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView byqz;

  @NonNull
  public final TextView end1;

  @NonNull
  public final TextView end2;

  @NonNull
  public final TextView gryjsy;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView jrqz;

  @NonNull
  public final TextView ljqz;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ImageView qus;

  @NonNull
  public final TextView start1;

  @NonNull
  public final TextView start2;

  @NonNull
  public final TextView tddjsQz;

  @NonNull
  public final TextView tdqzAll;

  @NonNull
  public final TextView tdqzDay;

  @NonNull
  public final TextView tdqzMonth;

  @NonNull
  public final TextView tdyjsQz;

  @NonNull
  public final TextView tdyjsy;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvPrecent;

  @NonNull
  public final TextView tvPrecent2;

  /**
   * Takes the views in the order the fields are declared; most arguments share the type TextView,
   * so swapping two of them would still compile but bind the wrong views, which is why this list
   * and the call in bind must stay in step.
   */
  private FragmentQbIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView byqz, @NonNull TextView end1, @NonNull TextView end2,
      @NonNull TextView gryjsy, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull TextView jrqz,
      @NonNull TextView ljqz, @NonNull ProgressBar progress, @NonNull ProgressBar progress2,
      @NonNull ImageView qus, @NonNull TextView start1, @NonNull TextView start2,
      @NonNull TextView tddjsQz, @NonNull TextView tdqzAll, @NonNull TextView tdqzDay,
      @NonNull TextView tdqzMonth, @NonNull TextView tdyjsQz, @NonNull TextView tdyjsy,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvPrecent, @NonNull TextView tvPrecent2) {
    this.rootView = rootView;
    this.amount = amount;
    this.byqz = byqz;
    this.end1 = end1;
    this.end2 = end2;
    this.gryjsy = gryjsy;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.jrqz = jrqz;
    this.ljqz = ljqz;
    this.progress = progress;
    this.progress2 = progress2;
    this.qus = qus;
    this.start1 = start1;
    this.start2 = start2;
    this.tddjsQz = tddjsQz;
    this.tdqzAll = tdqzAll;
    this.tdqzDay = tdqzDay;
    this.tdqzMonth = tdqzMonth;
    this.tdyjsQz = tdyjsQz;
    this.tdyjsy = tdyjsy;
    this.toolbar = toolbar;
    this.tvPrecent = tvPrecent;
    this.tvPrecent2 = tvPrecent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the root as its concrete LinearLayout type, narrower than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentQbIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching off; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQbIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView is called only when asked; a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_qb_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQbIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.amount;
      // The result of findViewById is cast to the declared type; a view with this ID of another
      // class throws ClassCastException here instead of breaking out.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.byqz;
      TextView byqz = rootView.findViewById(id);
      if (byqz == null) {
        break missingId;
      }

      id = R.id.end1;
      TextView end1 = rootView.findViewById(id);
      if (end1 == null) {
        break missingId;
      }

      id = R.id.end2;
      TextView end2 = rootView.findViewById(id);
      if (end2 == null) {
        break missingId;
      }

      id = R.id.gryjsy;
      TextView gryjsy = rootView.findViewById(id);
      if (gryjsy == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.jrqz;
      TextView jrqz = rootView.findViewById(id);
      if (jrqz == null) {
        break missingId;
      }

      id = R.id.ljqz;
      TextView ljqz = rootView.findViewById(id);
      if (ljqz == null) {
        break missingId;
      }

      id = R.id.progress;
      // ProgressBar lookups follow the same rule: the view under R.id.progress must be a
      // ProgressBar or the assignment throws.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.qus;
      ImageView qus = rootView.findViewById(id);
      if (qus == null) {
        break missingId;
      }

      id = R.id.start1;
      TextView start1 = rootView.findViewById(id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      TextView start2 = rootView.findViewById(id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.tddjs_qz;
      // Resource names use underscores and the fields use camelCase, so the view with ID tddjs_qz
      // is read into tddjsQz; searching the layout for the field name will not find it.
      TextView tddjsQz = rootView.findViewById(id);
      if (tddjsQz == null) {
        break missingId;
      }

      id = R.id.tdqz_all;
      TextView tdqzAll = rootView.findViewById(id);
      if (tdqzAll == null) {
        break missingId;
      }

      id = R.id.tdqz_day;
      TextView tdqzDay = rootView.findViewById(id);
      if (tdqzDay == null) {
        break missingId;
      }

      id = R.id.tdqz_month;
      TextView tdqzMonth = rootView.findViewById(id);
      if (tdqzMonth == null) {
        break missingId;
      }

      id = R.id.tdyjs_qz;
      TextView tdyjsQz = rootView.findViewById(id);
      if (tdyjsQz == null) {
        break missingId;
      }

      id = R.id.tdyjsy;
      TextView tdyjsy = rootView.findViewById(id);
      if (tdyjsy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_precent;
      TextView tvPrecent = rootView.findViewById(id);
      if (tvPrecent == null) {
        break missingId;
      }

      id = R.id.tv_precent2;
      TextView tvPrecent2 = rootView.findViewById(id);
      if (tvPrecent2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or
      // this line throws ClassCastException.
      return new FragmentQbIncomeBinding((LinearLayout) rootView, amount, byqz, end1, end2, gryjsy,
          img1, img2, img3, img4, jrqz, ljqz, progress, progress2, qus, start1, start2, tddjsQz,
          tdqzAll, tdqzDay, tdqzMonth, tdyjsQz, tdyjsy, toolbar, tvPrecent, tvPrecent2);
    }
    // The lookup order decides which ID is reported when several are missing: if both img3 and
    // tdqzDay are absent, the loop breaks at img3 and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
