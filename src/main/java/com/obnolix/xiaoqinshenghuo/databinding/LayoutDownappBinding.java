/*
 * Binds the layout_downapp layout, a LinearLayout root holding a nested LinearLayout and a
 * NumberProgressBar, to final fields. Inflating goes through the inflate overloads, which always
 * end in bind. bind looks up the two children by id and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has both references set.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.numberprogressbar.NumberProgressBar;

public final class LayoutDownappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final NumberProgressBar progress;

  private LayoutDownappBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent,
      @NonNull NumberProgressBar progress) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout attributes are resolved, never attaching there.
   * The explicit addView below attaches when requested and requires a non-null parent.
   */
  @NonNull
  public static LayoutDownappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_downapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownappBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, cl_content then progress. The first absent one ends the block with id still set
    // to it.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.progress;
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutDownappBinding((LinearLayout) rootView, clContent, progress);
    }
    // For example, if cl_content is found but progress is not, id still holds R.id.progress and
    // the message ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
