/*
 * Binds the single-view layout layout_tab_jf_category: a LinearLayout root holding one
 * RoundTextView with id c_name. inflate creates the tree and hands it to bind, which looks up that
 * view and fails with NullPointerException naming the id if it is absent, so cName is non-null in
 * any instance.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutTabJfCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView cName;

  private LayoutTabJfCategoryBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView cName) {
    this.rootView = rootView;
    this.cName = cName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabJfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabJfCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters to the inflated root; adding it happens
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tab_jf_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabJfCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.c_name;
      RoundTextView cName = rootView.findViewById(R.id.c_name);
      if (cName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutTabJfCategoryBinding((LinearLayout) rootView, cName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
