/*
 * Holds references to the views of one live gift item under a FrameLayout root: an image and four
 * text views. inflate creates the tree from R.layout.layout_live_gift_item and passes the root to
 * bind. bind looks up the five children by id in declaration order. The first id not found ends
 * binding with a NullPointerException carrying that id's resource name, and the ids after it are
 * never searched.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLiveGiftItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivGiftItemBg;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvGiftDiamond;

  @NonNull
  public final TextView tvGiftName;

  private LayoutLiveGiftItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView ivGiftItemBg, @NonNull TextView tvGiftCoin, @NonNull TextView tvGiftDiamond,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftItemBg = ivGiftItemBg;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftDiamond = tvGiftDiamond;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // It inflates without a parent and leaves the view detached, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_item_bg;
      // The lookup result is assigned to a TextView, so the view with id iv_gift_item_bg must be a
      // TextView, or a ClassCastException follows.
      TextView ivGiftItemBg = rootView.findViewById(id);
      if (ivGiftItemBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin;
      TextView tvGiftCoin = rootView.findViewById(id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tv_gift_diamond;
      TextView tvGiftDiamond = rootView.findViewById(id);
      if (tvGiftDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException at this point rather than earlier.
      return new LayoutLiveGiftItemBinding((FrameLayout) rootView, ivGift, ivGiftItemBg,
          tvGiftCoin, tvGiftDiamond, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
