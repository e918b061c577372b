/*
 * Binds the store list title bar. bind requires a SearchEditText, a DrawableCenterTextView stored
 * as ivSearch, and a classify text view, all under a LinearLayout root. inflate inflates the title
 * layout and passes its root to bind. The first missing view aborts with a NullPointerException
 * naming its resource, so a returned binding always has all three views.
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
import com.obnolix.xiaoqinshenghuo.widget.DrawableCenterTextView;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

/**
 * 门店列表title
 */
public final class LayoutStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  /**
   * A DrawableCenterTextView, so text view methods apply to it rather than ImageView ones.
   */
  @NonNull
  public final DrawableCenterTextView ivSearch;

  /**
   * 列表
   */
  @NonNull
  public final TextView tvClassify;

  private LayoutStoreTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull DrawableCenterTextView ivSearch,
      @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately, so bind receives the
    // title root.
    View root = inflater.inflate(R.layout.layout_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_search, iv_search, tv_classify, and id is set before each. For example, a
    // missing tv_classify after the other two succeed reports tv_classify.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      DrawableCenterTextView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(R.id.tv_classify);
      if (tvClassify == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutStoreTitleBinding((LinearLayout) rootView, etSearch, ivSearch, tvClassify);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
