/*
 * Holds the three TextViews of the item_rule row, income, ladder and rate, found once by bind so
 * their text can be set without repeated lookups. inflate builds the layout and then calls bind.
 * bind also accepts a view inflated elsewhere, as long as its root is a LinearLayout with all
 * three ids under it.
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

public final class ItemRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView ladder;

  @NonNull
  public final TextView rate;

  private ItemRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull TextView ladder, @NonNull TextView rate) {
    this.rootView = rootView;
    this.income = income;
    this.ladder = ladder;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. With attachToParent true, the view is added
    // afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.ladder;
      TextView ladder = rootView.findViewById(id);
      if (ladder == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      return new ItemRuleBinding((LinearLayout) rootView, income, ladder, rate);
    }
    // Example: if ladder is absent, income is found, id is left holding R.id.ladder, and the
    // message ends with ladder's full resource name; rate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
