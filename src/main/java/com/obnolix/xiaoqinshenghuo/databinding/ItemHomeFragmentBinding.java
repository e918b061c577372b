/*
 * Inflates or binds the item_home_fragment layout and exposes its views as public final fields.
 * Both inflate overloads end in bind, which looks up eight required children by id and passes
 * them, with the LinearLayout root, to the private constructor. bind throws a NullPointerException
 * naming the first missing id, so any instance it returns has every field set. getRoot returns the
 * view the binding was built from.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout llPayback, @NonNull TextView qinzuan,
      @NonNull TextView tvPayback, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.llPayback = llPayback;
    this.qinzuan = qinzuan;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches the root and its descendants, so bind works the same whether or not
    // the root was just attached.
    return bind(root);
  }

  @NonNull
  public static ItemHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // Views are checked in declaration order, and only the first missing one is reported.
    missingId: {
      // The iv_cover and tv_title ids come from the other package's R class rather than this app's
      // R, so the layout's views must carry those ids.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_payback;
      LinearLayout llPayback = rootView.findViewById(R.id.ll_payback);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(R.id.qinzuan);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.tv_payback;
      TextView tvPayback = rootView.findViewById(R.id.tv_payback);
      if (tvPayback == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemHomeFragmentBinding((LinearLayout) rootView, ivCover, ivTag, llPayback,
          qinzuan, tvPayback, tvPrice, tvSales, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
