/*
 * Binds layout_home_store_item, a ConstraintLayout row made of a guideline, a rounded image, a
 * LinearLayout box, and address, distance and title text views. inflate turns the layout resource
 * into views and hands the root to bind. bind fetches the six children in a fixed order and only
 * constructs the binding once all are found, so each public field is non-null for the life of the
 * instance. A missing child instead ends in an exception naming its resource id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class LayoutHomeStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLine,
      @NonNull RoundImageView ivImg, @NonNull LinearLayout llBox, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glLine = glLine;
    this.ivImg = ivImg;
    this.llBox = llBox;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form: the root is neither attached nor given layout params from a container,
    // which suits a holder that a RecyclerView or similar will attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it, while
    // the flag decides attachment. A true flag requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoreItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The Guideline is required like any other child even though it only positions its siblings.
      // If the layout drops it, bind throws before anything else is looked up.
      id = R.id.gl_line;
      Guideline glLine = rootView.findViewById(id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.tencent.qcloud.xiaozhibo.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast accepts only a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new LayoutHomeStoreItemBinding((ConstraintLayout) rootView, glLine, ivImg, llBox,
          tvAddress, tvDistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
