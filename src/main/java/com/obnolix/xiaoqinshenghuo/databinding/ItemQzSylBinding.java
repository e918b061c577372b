/*
 * Binds the item_qz_syl row layout: inflate builds the views from resources and passes the root to
 * bind, which looks up five TextViews by id and keeps them with the root in one holder whose
 * fields never change. Callers set text through the public fields and show the row through
 * getRoot. If any of the five ids is missing, bind fails with an exception, so the problem shows
 * up as soon as the row is created rather than later, when a field is used.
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

public final class ItemQzSylBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsqz;

  @NonNull
  public final TextView fssy;

  @NonNull
  public final TextView grqz;

  @NonNull
  public final TextView grsy;

  @NonNull
  public final TextView month;

  private ItemQzSylBinding(@NonNull LinearLayout rootView, @NonNull TextView fsqz,
      @NonNull TextView fssy, @NonNull TextView grqz, @NonNull TextView grsy,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.fsqz = fsqz;
    this.fssy = fssy;
    this.grqz = grqz;
    this.grsy = grsy;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQzSylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQzSylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view to it. Adding is done separately by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qz_syl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQzSylBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fsqz;
      TextView fsqz = rootView.findViewById(id);
      if (fsqz == null) {
        break missingId;
      }

      id = R.id.fssy;
      TextView fssy = rootView.findViewById(id);
      if (fssy == null) {
        break missingId;
      }

      id = R.id.grqz;
      TextView grqz = rootView.findViewById(id);
      if (grqz == null) {
        break missingId;
      }

      id = R.id.grsy;
      TextView grsy = rootView.findViewById(id);
      if (grsy == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // This line runs only when all five lookups found a view. The cast needs the root of the
      // layout to be a LinearLayout.
      return new ItemQzSylBinding((LinearLayout) rootView, fsqz, fssy, grqz, grsy, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
