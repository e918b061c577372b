/*
 * Wraps an inflated layout in an object that holds a typed, final reference to each of its named
 * views, so callers can reach them without repeated lookups. Instances are created only through
 * bind, either directly on an existing view or through either inflate overload, which inflates the
 * layout and then hands its root to bind. bind resolves every required id below the root in a
 * fixed order, and a new binding exists only once all of them were found. If any view is absent,
 * no binding is built and a NullPointerException names the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.ServiceStepper;
import com.youth.banner.Banner;

/**
 * Holds no state beyond the view references set once by the constructor, so one instance stays
 * tied to the single view tree it was bound to.
 */
public final class FragmentJfLyhdSubmitBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to FrameLayout by a cast there; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbJf;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clJf;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatEditText edtTel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFinalPoint;

  /**
   * Typed as NestedScrollView and found under R.id.rv_details; code using it must treat it as a
   * scroll container, whatever its prefix suggests.
   */
  @NonNull
  public final NestedScrollView rvDetails;

  @NonNull
  public final ServiceStepper spAdult;

  @NonNull
  public final ServiceStepper spChild;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdultPoint;

  @NonNull
  public final TextView tvAdultPointPrice;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final TextView tvChildPoint;

  @NonNull
  public final TextView tvChildPointPrice;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RoundTextView tvDone;

  @NonNull
  public final TextView tvFinalPoint;

  @NonNull
  public final TextView tvFinalPointPrice;

  @NonNull
  public final RoundTextView tvIntegral;

  /**
   * Bound to R.id.tv_integral_title_, the id with the trailing underscore, not to
   * R.id.tv_integral_title.
   */
  @NonNull
  public final TextView tvIntegralTitle;

  /**
   * Bound to R.id.tv_integral_title, so the field with the numeric suffix holds the id without
   * one.
   */
  @NonNull
  public final TextView tvIntegralTitle1;

  @NonNull
  public final TextView tvPointExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor itself only stores them and checks nothing.
   */
  private FragmentJfLyhdSubmitBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox cbJf, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clIntegral,
      @NonNull ConstraintLayout clJf, @NonNull TextView desc, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtRemark, @NonNull AppCompatEditText edtTel,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llFinalPoint,
      @NonNull NestedScrollView rvDetails, @NonNull ServiceStepper spAdult,
      @NonNull ServiceStepper spChild, @NonNull Toolbar toolbar, @NonNull TextView tvAdultPoint,
      @NonNull TextView tvAdultPointPrice, @NonNull TextView tvAdultTitle,
      @NonNull TextView tvChildPoint, @NonNull TextView tvChildPointPrice,
      @NonNull TextView tvChildTitle, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull RoundTextView tvDone, @NonNull TextView tvFinalPoint,
      @NonNull TextView tvFinalPointPrice, @NonNull RoundTextView tvIntegral,
      @NonNull TextView tvIntegralTitle, @NonNull TextView tvIntegralTitle1,
      @NonNull TextView tvPointExchange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.cbJf = cbJf;
    this.clBottom = clBottom;
    this.clIntegral = clIntegral;
    this.clJf = clJf;
    this.desc = desc;
    this.edtName = edtName;
    this.edtRemark = edtRemark;
    this.edtTel = edtTel;
    this.ivBack = ivBack;
    this.llChild = llChild;
    this.llDiscount = llDiscount;
    this.llFinalPoint = llFinalPoint;
    this.rvDetails = rvDetails;
    this.spAdult = spAdult;
    this.spChild = spChild;
    this.toolbar = toolbar;
    this.tvAdultPoint = tvAdultPoint;
    this.tvAdultPointPrice = tvAdultPointPrice;
    this.tvAdultTitle = tvAdultTitle;
    this.tvChildPoint = tvChildPoint;
    this.tvChildPointPrice = tvChildPointPrice;
    this.tvChildTitle = tvChildTitle;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvDone = tvDone;
    this.tvFinalPoint = tvFinalPoint;
    this.tvFinalPointPrice = tvFinalPointPrice;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvIntegralTitle1 = tvIntegralTitle1;
    this.tvPointExchange = tvPointExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view handed to bind, not a copy, so changes made through the binding and
    // through this root affect one tree.
    return rootView;
  }

  @NonNull
  public static FragmentJfLyhdSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the layout's root from its XML
    // attributes, so the root carries none until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJfLyhdSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's root rather
    // than the parent, while a non-null parent still lets the root's XML layout attributes become
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_jf_lyhd_submit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; passing null with true ends in an exception here instead of a binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so the lookups start from the layout's own root
    // even after it has been added to a container.
    return bind(root);
  }

  @NonNull
  public static FragmentJfLyhdSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. The return at the end of the block
    // is the only way a binding is produced.
    missingId: {
      // The lookup order fixes which id gets reported: if both cb_jf and tv_title are absent, the
      // search stops at cb_jf and only that id appears in the message. findViewById checks
      // rootView itself and then its descendants, and it returns null, not an exception, when
      // nothing matches.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cb_jf;
      CheckBox cbJf = rootView.findViewById(id);
      if (cbJf == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = rootView.findViewById(id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_jf;
      ConstraintLayout clJf = rootView.findViewById(id);
      if (clJf == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      AppCompatEditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      AppCompatEditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_final_point;
      LinearLayout llFinalPoint = rootView.findViewById(id);
      if (llFinalPoint == null) {
        break missingId;
      }

      id = R.id.rv_details;
      NestedScrollView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.sp_adult;
      ServiceStepper spAdult = rootView.findViewById(id);
      if (spAdult == null) {
        break missingId;
      }

      id = R.id.sp_child;
      ServiceStepper spChild = rootView.findViewById(id);
      if (spChild == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_adult_title;
      TextView tvAdultTitle = rootView.findViewById(id);
      if (tvAdultTitle == null) {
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

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      RoundTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_final_point;
      TextView tvFinalPoint = rootView.findViewById(id);
      if (tvFinalPoint == null) {
        break missingId;
      }

      id = R.id.tv_final_point_price;
      TextView tvFinalPointPrice = rootView.findViewById(id);
      if (tvFinalPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      RoundTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Both this lookup and the next must succeed, because tv_integral_title_ and
      // tv_integral_title are distinct ids, each required on its own.
      id = R.id.tv_integral_title_;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle1 = rootView.findViewById(id);
      if (tvIntegralTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_point_exchange;
      TextView tvPointExchange = rootView.findViewById(id);
      if (tvPointExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast needs the root to be a FrameLayout; any
      // other root type makes it throw ClassCastException even though every child view was found.
      return new FragmentJfLyhdSubmitBinding((FrameLayout) rootView, banner, cbJf, clBottom,
          clIntegral, clJf, desc, edtName, edtRemark, edtTel, ivBack, llChild, llDiscount,
          llFinalPoint, rvDetails, spAdult, spChild, toolbar, tvAdultPoint, tvAdultPointPrice,
          tvAdultTitle, tvChildPoint, tvChildPointPrice, tvChildTitle, tvDate, tvDiscount, tvDone,
          tvFinalPoint, tvFinalPointPrice, tvIntegral, tvIntegralTitle, tvIntegralTitle1,
          tvPointExchange, tvTitle);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name in
    // package:type/entry form, so the message shows a readable id. For an id with no resource
    // entry, getResourceName throws Resources.NotFoundException, which then replaces the exception
    // thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in an unchecked NullPointerException, not a null return, so callers of
    // bind and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
