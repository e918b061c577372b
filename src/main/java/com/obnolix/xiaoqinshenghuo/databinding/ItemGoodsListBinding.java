/*
 * Maps the item_goods_list layout onto ten typed view fields plus its LinearLayout root. The
 * inflate overloads create the view tree from the layout resource, optionally attach it to a
 * parent, and delegate to bind. bind performs one ID lookup per field in a fixed order and fails
 * on the first that returns null. The resulting object is immutable, because all references are
 * final and are assigned only by the private constructor.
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

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cbPayback;

  @NonNull
  public final LinearLayout cbShare;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView sharePrice;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  private ItemGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull TextView cbPayback, @NonNull LinearLayout cbShare, @NonNull RoundImageView img,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView qinzuan,
      @NonNull TextView sharePrice, @NonNull TextView tag, @NonNull TextView time) {
    this.rootView = rootView;
    this.buy = buy;
    this.cbPayback = cbPayback;
    this.cbShare = cbShare;
    this.img = img;
    this.name = name;
    this.price = price;
    this.qinzuan = qinzuan;
    this.sharePrice = sharePrice;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root's layout params can be built from it. attachToRoot
    // is false, so the view is added solely by the addView call that follows. When attachToParent
    // is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup first records its ID in id and then searches the tree. A null result breaks to
    // the throw below, with id still naming that view. For example, if buy and cb_payback exist
    // but cb_share does not, the error reports cb_share and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.buy;
      TextView buy = rootView.findViewById(R.id.buy);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cb_payback;
      TextView cbPayback = rootView.findViewById(R.id.cb_payback);
      if (cbPayback == null) {
        break missingId;
      }

      id = R.id.cb_share;
      // The result is cast to LinearLayout at this assignment, so the layout's cb_share view must
      // be a LinearLayout or a subclass of it. Any other type throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout cbShare = rootView.findViewById(R.id.cb_share);
      if (cbShare == null) {
        break missingId;
      }

      id = R.id.img;
      // The img view must be this app's RoundImageView or a subclass. A plain ImageView with this
      // ID would fail the implicit cast.
      RoundImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(R.id.qinzuan);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.share_price;
      TextView sharePrice = rootView.findViewById(R.id.share_price);
      if (sharePrice == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // This line runs only when all ten views were found, and it requires the view passed to bind
      // to be a LinearLayout.
      return new ItemGoodsListBinding((LinearLayout) rootView, buy, cbPayback, cbShare, img, name,
          price, qinzuan, sharePrice, tag, time);
    }
    // The numeric ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
