/*
 * Wraps the item_hd_tg layout: a LinearLayout root containing a nested LinearLayout and six text
 * views. The inflate overloads create the tree and call bind. bind looks up seven IDs in sequence
 * and throws on the first that is absent. The constructor copies the found views into final
 * fields, so a returned binding always has every field set.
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

public final class ItemHdTgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayback;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView qinzuan;

  @NonNull
  public final TextView syNum;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvPayback;

  @NonNull
  public final TextView tvPrice;

  private ItemHdTgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayback,
      @NonNull TextView oldPrice, @NonNull TextView qinzuan, @NonNull TextView syNum,
      @NonNull TextView tag, @NonNull TextView tvPayback, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llPayback = llPayback;
    this.oldPrice = oldPrice;
    this.qinzuan = qinzuan;
    this.syNum = syNum;
    this.tag = tag;
    this.tvPayback = tvPayback;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdTgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hd_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdTgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, and id then holds that view's ID. For example, with
    // ll_payback and old_price present but qinzuan absent, the error names qinzuan.
    missingId: {
      id = R.id.ll_payback;
      // The assignment casts the result to LinearLayout, so the ll_payback view in the layout must
      // be a LinearLayout or a subclass of it.
      LinearLayout llPayback = rootView.findViewById(R.id.ll_payback);
      if (llPayback == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(R.id.old_price);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.qinzuan;
      TextView qinzuan = rootView.findViewById(R.id.qinzuan);
      if (qinzuan == null) {
        break missingId;
      }

      id = R.id.sy_num;
      TextView syNum = rootView.findViewById(R.id.sy_num);
      if (syNum == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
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

      // This line is reached only after all seven lookups succeed. The root passed to bind must be
      // a LinearLayout.
      return new ItemHdTgBinding((LinearLayout) rootView, llPayback, oldPrice, qinzuan, syNum, tag,
          tvPayback, tvPrice);
    }
    // The stored ID is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
