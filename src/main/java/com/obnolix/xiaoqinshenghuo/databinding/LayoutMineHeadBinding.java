/*
 * Binds the layout_mine_head layout, a RelativeLayout root with four TextViews, into one object of
 * final typed references. Either inflate overload builds the tree and hands it to bind. bind finds
 * activation_code, gift, gift_order and voucher in that order and throws NullPointerException
 * naming the first absent ID. Only a complete set of four reaches the private constructor.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutMineHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activationCode;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView giftOrder;

  @NonNull
  public final TextView voucher;

  private LayoutMineHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activationCode, @NonNull TextView gift, @NonNull TextView giftOrder,
      @NonNull TextView voucher) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.gift = gift;
    this.giftOrder = giftOrder;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout parameters. A true
    // attachToParent triggers a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.activation_code;
      TextView activationCode = rootView.findViewById(id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_order;
      TextView giftOrder = rootView.findViewById(id);
      if (giftOrder == null) {
        break missingId;
      }

      id = R.id.voucher;
      TextView voucher = rootView.findViewById(id);
      if (voucher == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though all four children were found.
      return new LayoutMineHeadBinding((RelativeLayout) rootView, activationCode, gift, giftOrder,
          voucher);
    }
    // Example: if activation_code and gift exist but gift_order is absent, id is R.id.gift_order
    // here. The message then ends with that resource name, such as <package>:id/gift_order, and
    // voucher is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
