/*
 * Binds the gift-pack choice content: a LinearLayout root with an ImageView, a RecyclerView, a
 * RoundTextView and four text views. Callers inflate it or pass an existing root to bind; bind
 * checks the seven ids one at a time in declaration order, stopping at the first absent view and
 * raising a NullPointerException built from that view's resource name, so a binding is either
 * complete or never created.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * 礼包选择内容
 */
public final class LayoutGifepackChooseContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvAuthentication;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  private LayoutGifepackChooseContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView price, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull RoundTextView tvAuthentication, @NonNull TextView tvPoint,
      @NonNull TextView tvPointPrice) {
    this.rootView = rootView;
    this.close = close;
    this.price = price;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAuthentication = tvAuthentication;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGifepackChooseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGifepackChooseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gifepack_choose_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGifepackChooseContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared local so the error path after the block can
    // name whichever view broke out.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      RoundTextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(id);
      if (tvPointPrice == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, which is why the constructor's
      // NonNull parameters hold.
      return new LayoutGifepackChooseContentBinding((LinearLayout) rootView, close, price,
          recyclerView, title, tvAuthentication, tvPoint, tvPointPrice);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
