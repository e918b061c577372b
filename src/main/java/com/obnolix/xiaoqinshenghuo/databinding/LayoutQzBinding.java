/*
 * Binds the layout_qz layout, a LinearLayout root with twenty-six required children: seventeen
 * TextViews, five ImageViews, two ProgressBars and two nested LinearLayouts. Both inflate
 * overloads funnel into bind, which finds the children one after another in a fixed sequence and
 * passes them to the private constructor in that same sequence. A lookup that returns null ends
 * the search at once and the method throws, so every field of a returned binding refers to a view
 * that was found.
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

public final class LayoutQzBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view bind found under the matching id, for example R.id.tdqz_all fills
   * tdqzAll and R.id.tv_precent2 fills tvPrecent2.
   */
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
  public final ImageView imgDirection;

  @NonNull
  public final TextView jrqz;

  @NonNull
  public final LinearLayout layoutOtherPart;

  @NonNull
  public final TextView ljqz;

  /**
   * progress and progress2 are separate bars, each found under its own id, alongside the separate
   * text fields tvPrecent and tvPrecent2.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress2;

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
  public final TextView tvPrecent;

  @NonNull
  public final TextView tvPrecent2;

  @NonNull
  public final TextView visibleArea;

  @NonNull
  public final LinearLayout visibleAreaLayout;

  /**
   * Arguments arrive in the same order the fields are declared; since many share the TextView
   * type, swapping two in the call would still compile yet store the wrong views.
   */
  private LayoutQzBinding(@NonNull LinearLayout rootView, @NonNull TextView byqz,
      @NonNull TextView end1, @NonNull TextView end2, @NonNull TextView gryjsy,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView imgDirection, @NonNull TextView jrqz,
      @NonNull LinearLayout layoutOtherPart, @NonNull TextView ljqz, @NonNull ProgressBar progress,
      @NonNull ProgressBar progress2, @NonNull TextView start1, @NonNull TextView start2,
      @NonNull TextView tddjsQz, @NonNull TextView tdqzAll, @NonNull TextView tdqzDay,
      @NonNull TextView tdqzMonth, @NonNull TextView tdyjsQz, @NonNull TextView tdyjsy,
      @NonNull TextView tvPrecent, @NonNull TextView tvPrecent2, @NonNull TextView visibleArea,
      @NonNull LinearLayout visibleAreaLayout) {
    this.rootView = rootView;
    this.byqz = byqz;
    this.end1 = end1;
    this.end2 = end2;
    this.gryjsy = gryjsy;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgDirection = imgDirection;
    this.jrqz = jrqz;
    this.layoutOtherPart = layoutOtherPart;
    this.ljqz = ljqz;
    this.progress = progress;
    this.progress2 = progress2;
    this.start1 = start1;
    this.start2 = start2;
    this.tddjsQz = tddjsQz;
    this.tdqzAll = tdqzAll;
    this.tdqzDay = tdqzDay;
    this.tdqzMonth = tdqzMonth;
    this.tdyjsQz = tdyjsQz;
    this.tdyjsy = tdyjsy;
    this.tvPrecent = tvPrecent;
    this.tvPrecent2 = tvPrecent2;
    this.visibleArea = visibleArea;
    this.visibleAreaLayout = visibleAreaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout parameters to the inflated root; attaching happens in the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_qz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQzBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the throw after the block reports exactly the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups run in declaration order; if end2 and img3 were both missing, the block would exit
      // at end2 and the message would name it, leaving img3 unreported until end2 is present.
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

      // From here the type switches to ImageView; because findViewById is generic, a view with
      // this id of another class throws ClassCastException at this assignment rather than yielding
      // null.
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

      id = R.id.img_direction;
      ImageView imgDirection = rootView.findViewById(id);
      if (imgDirection == null) {
        break missingId;
      }

      id = R.id.jrqz;
      TextView jrqz = rootView.findViewById(id);
      if (jrqz == null) {
        break missingId;
      }

      // layoutOtherPart and visibleAreaLayout are containers found like any other child; views
      // nested inside them still resolve through rootView because findViewById searches its whole
      // subtree.
      id = R.id.layout_other_part;
      LinearLayout layoutOtherPart = rootView.findViewById(id);
      if (layoutOtherPart == null) {
        break missingId;
      }

      id = R.id.ljqz;
      TextView ljqz = rootView.findViewById(id);
      if (ljqz == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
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

      // visible_area, a TextView, and visible_area_layout, a LinearLayout, are the last two
      // lookups, checked in that order.
      id = R.id.visible_area;
      TextView visibleArea = rootView.findViewById(id);
      if (visibleArea == null) {
        break missingId;
      }

      id = R.id.visible_area_layout;
      LinearLayout visibleAreaLayout = rootView.findViewById(id);
      if (visibleAreaLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutQzBinding((LinearLayout) rootView, byqz, end1, end2, gryjsy, img1, img2,
          img3, img4, imgDirection, jrqz, layoutOtherPart, ljqz, progress, progress2, start1, start2,
          tddjsQz, tdqzAll, tdqzDay, tdqzMonth, tdyjsQz, tdyjsy, tvPrecent, tvPrecent2, visibleArea,
          visibleAreaLayout);
    }
    // getResourceName resolves the saved id to its full package, type and entry name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
