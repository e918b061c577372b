/*
 * Maps the cart dialog layout onto typed fields. inflate turns the layout resource into a view
 * tree, and bind resolves two icons, a loading bar, a list and three text views by id before the
 * private constructor stores them. A binding is returned only when every lookup succeeds.
 * Otherwise the first missing id is reported by name in a NullPointerException. The root must be a
 * LinearLayout, since bind casts it without checking.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class DialogCartLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is a view found within its tree by findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQus;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A plain RecyclerView. No adapter or layout manager is set here, so callers must attach both
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrder;

  private DialogCartLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQus, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
      @NonNull TextView tvCart, @NonNull TextView tvIncome, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQus = ivQus;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.tvCart = tvCart;
    this.tvIncome = tvIncome;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the false flag keeps the inflater
    // from attaching it.
    View root = inflater.inflate(R.layout.dialog_cart_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is iv_close, iv_qus, pb_loading, rv_list, tv_cart, tv_income, tv_order. For
    // example, if both rv_list and tv_order are absent, only rv_list is named, because the search
    // stops there.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qus;
      ImageView ivQus = rootView.findViewById(id);
      if (ivQus == null) {
        break missingId;
      }

      // This id comes from a library module's R class rather than the app's own, so the layout's
      // progress bar must carry an id with that same value.
      id = com.tencent.qcloud.xiaozhibo.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A non-LinearLayout root that contains
      // every id therefore fails with ClassCastException rather than the missing-view error.
      return new DialogCartLayoutBinding((LinearLayout) rootView, ivClose, ivQus, pbLoading, rvList,
          tvCart, tvIncome, tvOrder);
    }
    // The numeric id is turned into its package-qualified name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
