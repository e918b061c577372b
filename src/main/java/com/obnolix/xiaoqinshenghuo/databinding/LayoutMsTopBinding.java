/*
 * Binds the layout_ms_top layout: a LinearLayout root holding a CountDownView, a RoundImageView
 * and a distance TextView. Both inflate overloads route the inflated root into bind. bind resolves
 * countdownView, iv_cover and tv_distance in that order and builds the binding only when all three
 * exist. A missing ID ends in a NullPointerException naming that ID; a view of the wrong class
 * fails at its typed lookup.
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
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutMsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CountDownView. The lookup in bind casts to it, so the element under
   * R.id.countdownView must be that class or a subclass.
   */
  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvDistance;

  private LayoutMsTopBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivCover = ivCover;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. Attaching, when requested, is a separate addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_ms_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.countdownView;
      CountDownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new LayoutMsTopBinding((LinearLayout) rootView, countdownView, ivCover, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
