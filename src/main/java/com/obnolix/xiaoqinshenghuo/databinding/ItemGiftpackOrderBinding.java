/*
 * Holds typed references to the views of the item_giftpack_order layout, whose LinearLayout root
 * contains sixteen text views, a RoundImageView and a nested LinearLayout. Inflation goes through
 * the two inflate overloads, which end in bind. bind resolves seventeen IDs in a fixed order and
 * fails fast on the first one that is absent. The private constructor only copies the found views
 * into final public fields, so a binding is never partly filled: either every field is set, or
 * bind throws and no binding exists.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemGiftpackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agin;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView isPoint;

  @NonNull
  public final TextView isZc;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payback;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  /**
   * The parameter order must match the argument order in bind exactly. Several parameters share
   * the TextView type, so swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  private ItemGiftpackOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView agin,
      @NonNull TextView call, @NonNull TextView cancel, @NonNull TextView createTime,
      @NonNull TextView isPoint, @NonNull TextView isZc, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout layoutBtn, @NonNull TextView name, @NonNull TextView pay,
      @NonNull TextView payText, @NonNull TextView payback, @NonNull TextView price,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView tvPoint,
      @NonNull TextView tvPointPrice) {
    this.rootView = rootView;
    this.agin = agin;
    this.call = call;
    this.cancel = cancel;
    this.createTime = createTime;
    this.isPoint = isPoint;
    this.isZc = isZc;
    this.ivCover = ivCover;
    this.layoutBtn = layoutBtn;
    this.name = name;
    this.pay = pay;
    this.payText = payText;
    this.payback = payback;
    this.price = price;
    this.status = status;
    this.time = time;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
  }

  /**
   * This returns the same LinearLayout that bind received, so code that uses this binding can hand
   * it to a list adapter or a parent container directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftpackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are left for whatever container adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftpackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes resolve against
    // the parent without attaching it. Attachment happens only in the addView call below, and only
    // when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_giftpack_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftpackOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the root and all of its descendants. The id variable is updated before
    // each search, so on a break it always holds the ID of the view that was missing. For example,
    // if agin through is_zc are all present but iv_cover is not, the exception reports the
    // iv_cover entry.
    missingId: {
      id = R.id.agin;
      TextView agin = rootView.findViewById(R.id.agin);
      if (agin == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.is_point;
      TextView isPoint = rootView.findViewById(R.id.is_point);
      if (isPoint == null) {
        break missingId;
      }

      id = R.id.is_zc;
      TextView isZc = rootView.findViewById(R.id.is_zc);
      if (isZc == null) {
        break missingId;
      }

      // This ID comes from the R class of a different package, so the layout's cover image must
      // use that package's iv_cover ID. A view with an iv_cover ID from this app's R would not be
      // found here.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      // The generic findViewById casts its result to LinearLayout at this assignment. If the view
      // with this ID is some other View type, a ClassCastException is thrown here rather than the
      // missing-view error.
      LinearLayout layoutBtn = rootView.findViewById(R.id.layout_btn);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = rootView.findViewById(R.id.pay_text);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payback;
      TextView payback = rootView.findViewById(R.id.payback);
      if (payback == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(R.id.tv_point_price);
      if (tvPointPrice == null) {
        break missingId;
      }

      // This line runs only after all seventeen views were found. The root cast assumes the
      // layout's top-level element is a LinearLayout.
      return new ItemGiftpackOrderBinding((LinearLayout) rootView, agin, call, cancel, createTime,
          isPoint, isZc, ivCover, layoutBtn, name, pay, payText, payback, price, status, time,
          tvPoint, tvPointPrice);
    }
    // The integer ID is resolved to its full resource name, so the thrown message identifies the
    // missing entry in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
