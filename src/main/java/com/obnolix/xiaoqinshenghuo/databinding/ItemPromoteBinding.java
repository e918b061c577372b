/*
 * Binds the item_promote layout, a LinearLayout root with eight children: income, name, status,
 * time and tag-label TextViews, one RoundImageView, and two plain ImageViews. Both inflate
 * overloads route through bind. bind looks each child up by id in a fixed order and throws on the
 * first one not found, naming its resource.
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
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allIncome;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView incomeImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tagZb;

  @NonNull
  public final TextView time;

  private ItemPromoteBinding(@NonNull LinearLayout rootView, @NonNull TextView allIncome,
      @NonNull RoundImageView img, @NonNull ImageView incomeImg, @NonNull TextView name,
      @NonNull TextView status, @NonNull ImageView tag, @NonNull TextView tagZb,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.img = img;
    this.incomeImg = incomeImg;
    this.name = name;
    this.status = status;
    this.tag = tag;
    this.tagZb = tagZb;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this item's root; with attachToParent true
    // the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.item_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one id variable so the throw after the block can name whichever one
    // returned null.
    missingId: {
      id = R.id.all_income;
      TextView allIncome = rootView.findViewById(id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.income_img;
      ImageView incomeImg = rootView.findViewById(id);
      if (incomeImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tag;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      ImageView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_zb;
      TextView tagZb = rootView.findViewById(id);
      if (tagZb == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root must be a LinearLayout, or the
      // cast fails.
      return new ItemPromoteBinding((LinearLayout) rootView, allIncome, img, incomeImg, name,
          status, tag, tagZb, time);
    }
    // Example: if only time is absent, seven lookups pass, id is R.id.time, and the message names
    // the time resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
