/*
 * Wraps the layout_modify_name layout, rooted in a LinearLayout, and exposes its close and goName
 * ImageViews and its content TextView as final fields. inflate builds the tree and delegates to
 * bind. bind looks up close, content and go_name in order and builds the binding only if all three
 * exist; otherwise it throws NullPointerException with the missing ID's resource name.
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

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutModifyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView goName;

  private LayoutModifyNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull ImageView goName) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.goName = goName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root gets no container
   * layout parameters and stays detached.
   */
  @NonNull
  public static LayoutModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToRoot is false. Attaching is the
    // separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.close;
      // The generic lookup casts to ImageView on assignment. A view of another class under
      // R.id.close throws ClassCastException rather than the missing-view error.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_name;
      ImageView goName = rootView.findViewById(id);
      if (goName == null) {
        break missingId;
      }

      return new LayoutModifyNameBinding((LinearLayout) rootView, close, content, goName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
