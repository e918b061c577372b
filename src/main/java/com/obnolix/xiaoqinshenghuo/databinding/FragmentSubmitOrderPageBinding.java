/*
 * Binds the order page layout to six typed fields and follows the same inflate-then-bind path as
 * the other bindings. Unlike the submit order binding, its submit view must be a RoundTextView.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentSubmitOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMoeny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView totalSubmitPrice;

  @NonNull
  public final TextView yyh;

  /**
   * The argument order must match the fields; three of the parameters are TextView or
   * RoundTextView, so a wrong order would still compile.
   */
  private FragmentSubmitOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMoeny, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView submit, @NonNull ActionBarCommon toolbar,
      @NonNull TextView totalSubmitPrice, @NonNull TextView yyh) {
    this.rootView = rootView;
    this.layoutMoeny = layoutMoeny;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.totalSubmitPrice = totalSubmitPrice;
    this.yyh = yyh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_submit_order_page; the parent only supplies layout params here, and
    // attaching is done separately below so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_submit_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOrderPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The lookup order sets which id the exception names when several are missing: layout_moeny is
    // checked first.
    missingId: {
      id = R.id.layout_moeny;
      LinearLayout layoutMoeny = rootView.findViewById(id);
      if (layoutMoeny == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      // The variable is typed as RoundTextView, so a plain TextView with this id in the layout
      // would throw ClassCastException here, not a missing-view error.
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_submit_price;
      TextView totalSubmitPrice = rootView.findViewById(id);
      if (totalSubmitPrice == null) {
        break missingId;
      }

      id = R.id.yyh;
      TextView yyh = rootView.findViewById(id);
      if (yyh == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout, matching the type of getRoot.
      return new FragmentSubmitOrderPageBinding((LinearLayout) rootView, layoutMoeny, recyclerView,
          submit, toolbar, totalSubmitPrice, yyh);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
