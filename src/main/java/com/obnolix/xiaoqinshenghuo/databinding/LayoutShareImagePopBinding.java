/*
 * Binds the image share popup. inflate creates the popup layout, and bind finds a cancel text
 * view, a poster image view and a RecyclerView inside its LinearLayout root. All three are
 * required, and the first one not found aborts binding with a NullPointerException naming its
 * resource. Callers then read the final fields and attach getRoot where needed.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutShareImagePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundImageView ivPoster;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutShareImagePopBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RoundImageView ivPoster, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivPoster = ivPoster;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareImagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareImagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only provides layout params. The add below
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_image_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareImagePopBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, iv_poster, recyclerView. id is updated before each lookup, so if
    // iv_poster is missing the message names iv_poster even though cancel was found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundImageView ivPoster = rootView.findViewById(R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutShareImagePopBinding((LinearLayout) rootView, cancel, ivPoster, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
