/*
 * Builds a typed holder over the download-progress dialog layout: a LinearLayout root with a round
 * progress bar and a progress text. inflate creates the layout and passes its root to bind. bind
 * returns the holder only when both children are present.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundProgressBar;

public final class DialogTiktokDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  private DialogTiktokDownloadBinding(@NonNull LinearLayout rootView, @NonNull RoundProgressBar pb,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiktokDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiktokDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params. The view is added by
    // hand only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tiktok_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiktokDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, pb then tv_progress, and id is set before each one. After a break, the
    // message names the first missing view.
    missingId: {
      id = R.id.pb;
      RoundProgressBar pb = (RoundProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTiktokDownloadBinding((LinearLayout) rootView, pb, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
