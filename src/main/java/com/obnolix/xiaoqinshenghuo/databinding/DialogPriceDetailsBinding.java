/*
 * Wraps the dialog_price_details layout: a FrameLayout root with a close image, eight LinearLayout
 * groups and fourteen TextViews, grouped by their ids into adult, child, discount and integral
 * sections. Both inflate overloads end in bind, which walks all twenty-three ids in field order
 * and stops at the first one not found. Nothing is cached or shared between instances: each bind
 * call creates a new binding holding final references to the views of the tree it was given.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogPriceDetailsBinding implements ViewBinding {
  /**
   * The root in its concrete FrameLayout type. getRoot returns this same object, which is also the
   * view that bind was called with.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field below is final and set only by the private constructor, so after bind returns none
   * of them is null and none can be reassigned.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The adult and child fields form two parallel sets: two LinearLayout suffixes and five TextView
   * suffixes each. Renaming or removing one of these ids in the layout requires the matching
   * lookup in bind to change as well.
   */
  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final LinearLayout llAdultPointPrice;

  @NonNull
  public final LinearLayout llAdultPrice;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llChildPointPrice;

  @NonNull
  public final LinearLayout llChildPrice;

  /**
   * llDiscount and llIntegral are separate groups with their own text views, the tvDiscount fields
   * and tvIntegralPrice.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final TextView tvAdultNumber;

  @NonNull
  public final TextView tvAdultPoint;

  @NonNull
  public final TextView tvAdultPointPrice;

  @NonNull
  public final TextView tvAdultPrice;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final TextView tvChildNumber;

  @NonNull
  public final TextView tvChildPoint;

  @NonNull
  public final TextView tvChildPointPrice;

  @NonNull
  public final TextView tvChildPrice;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountNumber;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvIntegralPrice;

  /**
   * The constructor takes the twenty-four views in field order and only stores them. All checking
   * happens in bind, which is its only caller because the constructor is private.
   */
  private DialogPriceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAdult,
      @NonNull LinearLayout llAdultPointPrice, @NonNull LinearLayout llAdultPrice,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llChildPointPrice,
      @NonNull LinearLayout llChildPrice, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llIntegral, @NonNull TextView tvAdultNumber,
      @NonNull TextView tvAdultPoint, @NonNull TextView tvAdultPointPrice,
      @NonNull TextView tvAdultPrice, @NonNull TextView tvAdultTitle,
      @NonNull TextView tvChildNumber, @NonNull TextView tvChildPoint,
      @NonNull TextView tvChildPointPrice, @NonNull TextView tvChildPrice,
      @NonNull TextView tvChildTitle, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountNumber, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvIntegralPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdult = llAdult;
    this.llAdultPointPrice = llAdultPointPrice;
    this.llAdultPrice = llAdultPrice;
    this.llChild = llChild;
    this.llChildPointPrice = llChildPointPrice;
    this.llChildPrice = llChildPrice;
    this.llDiscount = llDiscount;
    this.llIntegral = llIntegral;
    this.tvAdultNumber = tvAdultNumber;
    this.tvAdultPoint = tvAdultPoint;
    this.tvAdultPointPrice = tvAdultPointPrice;
    this.tvAdultPrice = tvAdultPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvChildNumber = tvChildNumber;
    this.tvChildPoint = tvChildPoint;
    this.tvChildPointPrice = tvChildPointPrice;
    this.tvChildPrice = tvChildPrice;
    this.tvChildTitle = tvChildTitle;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIntegralPrice = tvIntegralPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, addView below attaches the
    // root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_price_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, while id keeps the value of the lookup that failed.
    missingId: {
      // ivClose is typed AppCompatImageView, so the view at iv_close must be that class or a
      // subclass. Any other ImageView fails the assignment with ClassCastException.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_adult;
      LinearLayout llAdult = rootView.findViewById(id);
      if (llAdult == null) {
        break missingId;
      }

      id = R.id.ll_adult_point_price;
      LinearLayout llAdultPointPrice = rootView.findViewById(id);
      if (llAdultPointPrice == null) {
        break missingId;
      }

      id = R.id.ll_adult_price;
      LinearLayout llAdultPrice = rootView.findViewById(id);
      if (llAdultPrice == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_child_point_price;
      LinearLayout llChildPointPrice = rootView.findViewById(id);
      if (llChildPointPrice == null) {
        break missingId;
      }

      id = R.id.ll_child_price;
      LinearLayout llChildPrice = rootView.findViewById(id);
      if (llChildPrice == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      // The TextView lookups follow the LinearLayout ones. Because the order is fixed, if both
      // ll_integral and tv_adult_number were missing, the message would name ll_integral, since it
      // is checked first.
      id = R.id.tv_adult_number;
      TextView tvAdultNumber = rootView.findViewById(id);
      if (tvAdultNumber == null) {
        break missingId;
      }

      id = R.id.tv_adult_point;
      TextView tvAdultPoint = rootView.findViewById(id);
      if (tvAdultPoint == null) {
        break missingId;
      }

      id = R.id.tv_adult_point_price;
      TextView tvAdultPointPrice = rootView.findViewById(id);
      if (tvAdultPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_price;
      TextView tvAdultPrice = rootView.findViewById(id);
      if (tvAdultPrice == null) {
        break missingId;
      }

      id = R.id.tv_adult_title;
      TextView tvAdultTitle = rootView.findViewById(id);
      if (tvAdultTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_number;
      TextView tvChildNumber = rootView.findViewById(id);
      if (tvChildNumber == null) {
        break missingId;
      }

      id = R.id.tv_child_point;
      TextView tvChildPoint = rootView.findViewById(id);
      if (tvChildPoint == null) {
        break missingId;
      }

      id = R.id.tv_child_point_price;
      TextView tvChildPointPrice = rootView.findViewById(id);
      if (tvChildPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_price;
      TextView tvChildPrice = rootView.findViewById(id);
      if (tvChildPrice == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      TextView tvDiscountNumber = rootView.findViewById(id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-three ids matched.
      id = R.id.tv_integral_price;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup, so a wrong root type surfaces as
      // ClassCastException and not as the missing-view error.
      return new DialogPriceDetailsBinding((FrameLayout) rootView, ivClose, llAdult,
          llAdultPointPrice, llAdultPrice, llChild, llChildPointPrice, llChildPrice, llDiscount,
          llIntegral, tvAdultNumber, tvAdultPoint, tvAdultPointPrice, tvAdultPrice, tvAdultTitle,
          tvChildNumber, tvChildPoint, tvChildPointPrice, tvChildPrice, tvChildTitle,
          tvDiscountName, tvDiscountNumber, tvDiscountPrice, tvIntegralPrice);
    }
    // Reached only through break. getResourceName maps the failed int back to a
    // "package:type/name" string and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
