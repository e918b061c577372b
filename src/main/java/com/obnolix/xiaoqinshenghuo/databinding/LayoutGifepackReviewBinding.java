/*
 * Binds the gift-pack review layout, a FrameLayout root with five required children: a
 * LinearLayout, an ImageView, a RecyclerView, a RoundTextView and a TextView. Inflation and direct
 * binding both end in bind, which resolves the ids in a fixed order and refuses to build a binding
 * if any is missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the root and its children in final fields set once by the private constructor, which only
 * bind calls.
 */
public final class LayoutGifepackReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chooseAddr;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView title;

  private LayoutGifepackReviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chooseAddr, @NonNull ImageView close,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseAddr = chooseAddr;
    this.close = close;
    this.recyclerView = recyclerView;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGifepackReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGifepackReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps addView as the single attachment point; a true attach flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gifepack_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGifepackReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // choose_addr is checked first, so when several views are missing the error names this one.
      id = R.id.choose_addr;
      LinearLayout chooseAddr = rootView.findViewById(id);
      if (chooseAddr == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here.
      return new LayoutGifepackReviewBinding((FrameLayout) rootView, chooseAddr, close, recyclerView,
          sure, title);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
