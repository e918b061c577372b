/*
 * Inflates or binds the item_income_sharel layout and exposes three TextViews, djs, month and yjs,
 * under a LinearLayout root. Both inflate overloads end in bind. bind needs all three children and
 * throws a NullPointerException with the first missing view's resource name. Any returned binding
 * thus has every field non-null.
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

public final class ItemIncomeSharelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView djs;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView yjs;

  private ItemIncomeSharelBinding(@NonNull LinearLayout rootView, @NonNull TextView djs,
      @NonNull TextView month, @NonNull TextView yjs) {
    this.rootView = rootView;
    this.djs = djs;
    this.month = month;
    this.yjs = yjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeSharelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeSharelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_income_sharel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeSharelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a null result breaks out reporting that view; the
    // lookup order is djs, month, yjs.
    missingId: {
      id = R.id.djs;
      TextView djs = rootView.findViewById(R.id.djs);
      if (djs == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.yjs;
      TextView yjs = rootView.findViewById(R.id.yjs);
      if (yjs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemIncomeSharelBinding((LinearLayout) rootView, djs, month, yjs);
    }
    // Reached only through a break, converting id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
