/*
 * Binds the layout_life_search_hot_item resource, a ConstraintLayout row with a flag image,
 * content text, a sort-number text and a divider view. inflate builds the layout and calls bind,
 * which checks the four ids in order and throws a NullPointerException with the resource name of
 * the first one missing. Only a fully resolved row yields an instance, so callers can fill all
 * four views without null checks.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLifeSearchHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final View viewDiv;

  private LayoutLifeSearchHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvContent, @NonNull TextView tvSortNum,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvContent = tvContent;
    this.tvSortNum = tvSortNum;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeSearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeSearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row gets the parent's layout params; attaching happens only via
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_life_search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeSearchHotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is flag, content, sort number, divider; if several are missing, the first
      // in this order is the one reported.
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      // This id is read from the R class of the com.tencent.liteav.audiosettingkit package rather
      // than the app's R.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = rootView.findViewById(id);
      if (tvSortNum == null) {
        break missingId;
      }

      id = R.id.view_div;
      // The divider is typed as plain View, so any view type carrying this id is accepted without
      // a cast.
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four views are found.
      return new LayoutLifeSearchHotItemBinding((ConstraintLayout) rootView, ivFlag, tvContent,
          tvSortNum, viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
