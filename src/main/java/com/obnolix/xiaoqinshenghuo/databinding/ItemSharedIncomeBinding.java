/*
 * Binds the item_shared_income layout: bind looks up eight children, a RoundTextView btnGoods and
 * seven TextViews, and stores them with the LinearLayout root, while inflate builds the layout
 * first and then calls bind. Callers fill the TextViews and handle btnGoods through the public
 * fields. A missing id stops binding with an exception that names the first id not found.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemSharedIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundTextView, so the view in the layout with id btn_goods must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final RoundTextView btnGoods;

  @NonNull
  public final TextView fxsy;

  @NonNull
  public final TextView fxsyTime;

  @NonNull
  public final TextView qzs;

  @NonNull
  public final TextView spxl;

  @NonNull
  public final TextView xzfss;

  @NonNull
  public final TextView zbTitle;

  @NonNull
  public final TextView zje;

  private ItemSharedIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnGoods, @NonNull TextView fxsy, @NonNull TextView fxsyTime,
      @NonNull TextView qzs, @NonNull TextView spxl, @NonNull TextView xzfss,
      @NonNull TextView zbTitle, @NonNull TextView zje) {
    this.rootView = rootView;
    this.btnGoods = btnGoods;
    this.fxsy = fxsy;
    this.fxsyTime = fxsyTime;
    this.qzs = qzs;
    this.spxl = spxl;
    this.xzfss = xzfss;
    this.zbTitle = zbTitle;
    this.zje = zje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_shared_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_goods;
      // This lookup runs first, so a layout lacking btn_goods is reported before any of the
      // TextViews are checked.
      RoundTextView btnGoods = rootView.findViewById(id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.fxsy;
      TextView fxsy = rootView.findViewById(id);
      if (fxsy == null) {
        break missingId;
      }

      id = R.id.fxsy_time;
      TextView fxsyTime = rootView.findViewById(id);
      if (fxsyTime == null) {
        break missingId;
      }

      id = R.id.qzs;
      TextView qzs = rootView.findViewById(id);
      if (qzs == null) {
        break missingId;
      }

      id = R.id.spxl;
      TextView spxl = rootView.findViewById(id);
      if (spxl == null) {
        break missingId;
      }

      id = R.id.xzfss;
      TextView xzfss = rootView.findViewById(id);
      if (xzfss == null) {
        break missingId;
      }

      id = R.id.zb_title;
      TextView zbTitle = rootView.findViewById(id);
      if (zbTitle == null) {
        break missingId;
      }

      id = R.id.zje;
      TextView zje = rootView.findViewById(id);
      if (zje == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextView arguments would
      // still compile but put each view in the wrong field.
      return new ItemSharedIncomeBinding((LinearLayout) rootView, btnGoods, fxsy, fxsyTime, qzs,
          spxl, xzfss, zbTitle, zje);
    }
    // Example: with fxsy and qzs both absent, btn_goods is found, the break happens at fxsy, and
    // only fxsy's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
