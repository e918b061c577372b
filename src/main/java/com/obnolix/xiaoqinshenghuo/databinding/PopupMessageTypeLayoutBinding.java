/*
 * Binds popup_message_type_layout, a FrameLayout root with four TextViews: tvAll, tvComment,
 * tvFollow and tvNice. Either inflate overload builds the views from the resource and calls bind.
 * bind looks up the four TextViews by id in that order and passes them, with the root, to the
 * private constructor. The binding keeps these references in final fields, and getRoot returns the
 * bound root.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class PopupMessageTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNice;

  private PopupMessageTypeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvComment, @NonNull TextView tvFollow, @NonNull TextView tvNice) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvNice = tvNice;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets it shape the root's layout params. The addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_message_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nice;
      TextView tvNice = rootView.findViewById(id);
      if (tvNice == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root.
      return new PopupMessageTypeLayoutBinding((FrameLayout) rootView, tvAll, tvComment, tvFollow,
          tvNice);
    }
    // With tv_all and tv_comment found and tv_follow missing, id is R.id.tv_follow here, so the
    // message names that resource and tv_nice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
