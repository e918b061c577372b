/*
 * Provides the views of the layout_empty_attention_view layout: a NestedScrollView root containing
 * a RecyclerView and a TextView. Both inflate overloads lead to bind, which looks up the two
 * children by id and throws naming whichever is missing first. The binding keeps only these
 * references; it neither configures the list nor sets any text.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutEmptyAttentionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind does not set an adapter or layout manager on this list, so the caller has to before items
   * can show.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvView;

  private LayoutEmptyAttentionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAttentionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's root, then attaches through
   * addView only when attachToParent is true.
   */
  @NonNull
  public static LayoutEmptyAttentionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_attention_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAttentionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it on the view that was not found;
    // rv_recommend is checked before tv_view.
    missingId: {
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; anything else throws
      // ClassCastException.
      return new LayoutEmptyAttentionViewBinding((NestedScrollView) rootView, rvRecommend, tvView);
    }
    // The message carries the resource name of the missing view, e.g. ending in id/tv_view if only
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
