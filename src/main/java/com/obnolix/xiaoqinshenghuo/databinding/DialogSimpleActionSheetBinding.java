/*
 * Binds the simple action sheet layout to a container LinearLayout, the root as llParent, and a
 * title TextView. inflate builds the dialog_simple_action_sheet tree and forwards it to bind. bind
 * looks up only two ids, ll_container and tv_title, and throws a NullPointerException naming the
 * first that is absent. llParent is the root itself and is not searched for, so it and getRoot
 * return the same object.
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

public final class DialogSimpleActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The root LinearLayout itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llParent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; when attachToParent is true, the
    // parent must not be null for addView.
    View root = inflater.inflate(R.layout.dialog_simple_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleActionSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps R.id.ll_container. A root that is not a
      // LinearLayout throws ClassCastException before tv_title is searched for.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again, so llParent and rootView end up as the same object.
      return new DialogSimpleActionSheetBinding((LinearLayout) rootView, llContainer, llParent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
