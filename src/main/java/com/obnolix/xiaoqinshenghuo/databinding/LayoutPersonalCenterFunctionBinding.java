/*
 * Binds the personal-center function layout: a root LinearLayout holding twenty-three required
 * child views, namely two plain Views, seven LinearLayouts, seven RoundTextViews and seven
 * TextViews. Both inflate overloads lead into bind. bind resolves each id in a fixed order and
 * builds the binding only after every lookup has found its view; otherwise it throws, naming the
 * first id that was not found. All fields are final and set once in the private constructor, so a
 * binding holds non-null references to views of a single inflated tree.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutPersonalCenterFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View f1;

  @NonNull
  public final View f2;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutDd;

  @NonNull
  public final LinearLayout layoutFp;

  @NonNull
  public final LinearLayout layoutGiftpack;

  @NonNull
  public final LinearLayout layoutJf;

  /**
   * The point and quantity suffixes do not all match the layout rows: pointPack, quantityDlb,
   * quantityHyq and quantityJhm have no LinearLayout with the same suffix.
   */
  @NonNull
  public final RoundTextView pointCode;

  @NonNull
  public final RoundTextView pointCollect;

  @NonNull
  public final RoundTextView pointCoupon;

  @NonNull
  public final RoundTextView pointDd;

  @NonNull
  public final RoundTextView pointFp;

  @NonNull
  public final RoundTextView pointJf;

  @NonNull
  public final RoundTextView pointPack;

  @NonNull
  public final TextView quantityCollect;

  @NonNull
  public final TextView quantityDd;

  @NonNull
  public final TextView quantityDlb;

  @NonNull
  public final TextView quantityFp;

  @NonNull
  public final TextView quantityHyq;

  @NonNull
  public final TextView quantityJf;

  @NonNull
  public final TextView quantityJhm;

  /**
   * Private, so instances only come from bind after every lookup has succeeded. The argument order
   * must match the call in bind; many parameters share a type, so two swapped arguments would
   * still compile and bind the wrong views.
   */
  private LayoutPersonalCenterFunctionBinding(@NonNull LinearLayout rootView, @NonNull View f1,
      @NonNull View f2, @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutDd,
      @NonNull LinearLayout layoutFp, @NonNull LinearLayout layoutGiftpack,
      @NonNull LinearLayout layoutJf, @NonNull RoundTextView pointCode,
      @NonNull RoundTextView pointCollect, @NonNull RoundTextView pointCoupon,
      @NonNull RoundTextView pointDd, @NonNull RoundTextView pointFp, @NonNull RoundTextView pointJf,
      @NonNull RoundTextView pointPack, @NonNull TextView quantityCollect,
      @NonNull TextView quantityDd, @NonNull TextView quantityDlb, @NonNull TextView quantityFp,
      @NonNull TextView quantityHyq, @NonNull TextView quantityJf, @NonNull TextView quantityJhm) {
    this.rootView = rootView;
    this.f1 = f1;
    this.f2 = f2;
    this.layoutCode = layoutCode;
    this.layoutCollect = layoutCollect;
    this.layoutCoupon = layoutCoupon;
    this.layoutDd = layoutDd;
    this.layoutFp = layoutFp;
    this.layoutGiftpack = layoutGiftpack;
    this.layoutJf = layoutJf;
    this.pointCode = pointCode;
    this.pointCollect = pointCollect;
    this.pointCoupon = pointCoupon;
    this.pointDd = pointDd;
    this.pointFp = pointFp;
    this.pointJf = pointJf;
    this.pointPack = pointPack;
    this.quantityCollect = quantityCollect;
    this.quantityDd = quantityDd;
    this.quantityDlb = quantityDlb;
    this.quantityFp = quantityFp;
    this.quantityHyq = quantityHyq;
    this.quantityJf = quantityJf;
    this.quantityJhm = quantityJhm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCenterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching happens by hand afterwards so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_personal_center_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCenterFunctionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      View f1;
      // id is assigned before each lookup, so when a lookup fails and breaks out, id already holds
      // the failing id for the message below.
      id = R.id.f1;
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth,
      // not only as direct children.
      f1 = rootView.findViewById(id);
      if (f1 == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both f1 and f2 are missing, only f1 is reported, and
      // the views after it are never looked up.
      View f2;
      id = R.id.f2;
      f2 = rootView.findViewById(id);
      if (f2 == null) {
        break missingId;
      }

      LinearLayout layoutCode;
      id = R.id.layout_code;
      layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      LinearLayout layoutCollect;
      id = R.id.layout_collect;
      layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      LinearLayout layoutCoupon;
      id = R.id.layout_coupon;
      layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      LinearLayout layoutDd;
      id = R.id.layout_dd;
      layoutDd = rootView.findViewById(id);
      if (layoutDd == null) {
        break missingId;
      }

      LinearLayout layoutFp;
      id = R.id.layout_fp;
      layoutFp = rootView.findViewById(id);
      if (layoutFp == null) {
        break missingId;
      }

      LinearLayout layoutGiftpack;
      id = R.id.layout_giftpack;
      layoutGiftpack = rootView.findViewById(id);
      if (layoutGiftpack == null) {
        break missingId;
      }

      LinearLayout layoutJf;
      id = R.id.layout_jf;
      layoutJf = rootView.findViewById(id);
      if (layoutJf == null) {
        break missingId;
      }

      // The result of findViewById is cast to the declared local type. A view that has this id but
      // a type other than RoundTextView fails with ClassCastException rather than the missing-view
      // exception.
      RoundTextView pointCode;
      id = R.id.point_code;
      pointCode = rootView.findViewById(id);
      if (pointCode == null) {
        break missingId;
      }

      RoundTextView pointCollect;
      id = R.id.point_collect;
      pointCollect = rootView.findViewById(id);
      if (pointCollect == null) {
        break missingId;
      }

      RoundTextView pointCoupon;
      id = R.id.point_coupon;
      pointCoupon = rootView.findViewById(id);
      if (pointCoupon == null) {
        break missingId;
      }

      RoundTextView pointDd;
      id = R.id.point_dd;
      pointDd = rootView.findViewById(id);
      if (pointDd == null) {
        break missingId;
      }

      RoundTextView pointFp;
      id = R.id.point_fp;
      pointFp = rootView.findViewById(id);
      if (pointFp == null) {
        break missingId;
      }

      RoundTextView pointJf;
      id = R.id.point_jf;
      pointJf = rootView.findViewById(id);
      if (pointJf == null) {
        break missingId;
      }

      RoundTextView pointPack;
      id = R.id.point_pack;
      pointPack = rootView.findViewById(id);
      if (pointPack == null) {
        break missingId;
      }

      // A TextView local accepts a TextView or any of its subclasses found under this id.
      TextView quantityCollect;
      id = R.id.quantity_collect;
      quantityCollect = rootView.findViewById(id);
      if (quantityCollect == null) {
        break missingId;
      }

      TextView quantityDd;
      id = R.id.quantity_dd;
      quantityDd = rootView.findViewById(id);
      if (quantityDd == null) {
        break missingId;
      }

      TextView quantityDlb;
      id = R.id.quantity_dlb;
      quantityDlb = rootView.findViewById(id);
      if (quantityDlb == null) {
        break missingId;
      }

      TextView quantityFp;
      id = R.id.quantity_fp;
      quantityFp = rootView.findViewById(id);
      if (quantityFp == null) {
        break missingId;
      }

      TextView quantityHyq;
      id = R.id.quantity_hyq;
      quantityHyq = rootView.findViewById(id);
      if (quantityHyq == null) {
        break missingId;
      }

      TextView quantityJf;
      id = R.id.quantity_jf;
      quantityJf = rootView.findViewById(id);
      if (quantityJf == null) {
        break missingId;
      }

      TextView quantityJhm;
      id = R.id.quantity_jhm;
      quantityJhm = rootView.findViewById(id);
      if (quantityJhm == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. The root cast needs a
      // LinearLayout root; any other root throws ClassCastException.
      return new LayoutPersonalCenterFunctionBinding((LinearLayout) rootView, f1, f2, layoutCode,
          layoutCollect, layoutCoupon, layoutDd, layoutFp, layoutGiftpack, layoutJf, pointCode,
          pointCollect, pointCoupon, pointDd, pointFp, pointJf, pointPack, quantityCollect,
          quantityDd, quantityDlb, quantityFp, quantityHyq, quantityJf, quantityJhm);
    }
    // This line is only reached through a break, so id holds the first missing view's id.
    // getResourceName turns it into the package:type/entry form that appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
