/*
 * Wraps the layout_empty_data_giftpack layout, whose LinearLayout root holds one RecyclerView. The
 * binding is created either by inflating through the overloads or by binding an existing tree.
 * bind finds the RecyclerView by id and throws if it is absent, so a returned binding has a
 * non-null recyclerViewRecommend.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutEmptyDataGiftpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.recyclerView_recommend; bind attaches no adapter, so the caller must do so
   * before items can be shown.
   */
  @NonNull
  public final RecyclerView recyclerViewRecommend;

  private LayoutEmptyDataGiftpackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRecommend) {
    this.rootView = rootView;
    this.recyclerViewRecommend = recyclerViewRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataGiftpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout attributes during inflation; attaching
   * happens through addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutEmptyDataGiftpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data_giftpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataGiftpackBinding bind(@NonNull View rootView) {
    int id;
    // Single lookup, so a break here always means recyclerView_recommend was not found.
    missingId: {
      id = R.id.recyclerView_recommend;
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyDataGiftpackBinding((LinearLayout) rootView, recyclerViewRecommend);
    }
    // Turns R.id.recyclerView_recommend into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
