/*
 * Holds layout_loading_data's LinearLayout root and three required children: a loading indicator,
 * a message TextView and an ImageView. Both inflate overloads call bind, which checks the children
 * in the order avi, progress_message, progress_view. bind returns the wrapper only when all three
 * are found; otherwise it throws NullPointerException naming the first id not found.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutLoadingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ImageView progressView;

  private LayoutLoadingDataBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView progressMessage,
      @NonNull ImageView progressView) {
    this.rootView = rootView;
    this.avi = avi;
    this.progressMessage = progressMessage;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent only sets LayoutParams. The explicit addView performs
    // the attach, and it fails with NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDataBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup most recently tried, so breaking out of the block hands
    // that id to the error path. For example, if only progress_view is absent, the first two
    // checks pass and the error reports progress_view.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ImageView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The constructor runs only after all three non-null checks pass. Casting rootView assumes
      // the layout's root element is a LinearLayout.
      return new LayoutLoadingDataBinding((LinearLayout) rootView, avi, progressMessage,
          progressView);
    }
    // getResourceName produces a readable package:type/name string for the message, which concat
    // appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
