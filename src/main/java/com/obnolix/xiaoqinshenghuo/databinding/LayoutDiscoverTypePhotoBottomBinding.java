/*
 * Binds the four child views of the layout_discover_type_photo_bottom layout, which has a
 * LinearLayout root, to public final fields. The fields hold two plain TextViews, one
 * RoundTextView and one DrawableCenterTextView. Both inflate overloads create the tree and
 * delegate to bind, which resolves each child by id in a fixed order and throws as soon as one is
 * absent. A returned binding therefore has all four references set.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutDiscoverTypePhotoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final DrawableCenterTextView tvFabulous;

  private LayoutDiscoverTypePhotoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollection, @NonNull RoundTextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull DrawableCenterTextView tvFabulous) {
    this.rootView = rootView;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFabulous = tvFabulous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTypePhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added by hand only when
   * attachToParent is set. Parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutDiscoverTypePhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_type_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTypePhotoBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id that
    // findViewById could not resolve.
    missingId: {
      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_fabulous;
      DrawableCenterTextView tvFabulous = rootView.findViewById(id);
      if (tvFabulous == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutDiscoverTypePhotoBottomBinding((LinearLayout) rootView, tvCollection,
          tvComment, tvCommentNum, tvFabulous);
    }
    // A missing view is reported as a NullPointerException carrying its resource name. For
    // example, if the first three lookups succeed and tv_fabulous fails, the message ends in
    // id/tv_fabulous.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
