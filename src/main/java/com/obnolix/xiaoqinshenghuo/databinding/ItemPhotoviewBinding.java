/*
 * Binds the item_photoview layout: a LinearLayout root holding a drag layout, cover and delete
 * images, a photo view, a relative layout, a name label and an included tag section. inflate
 * creates the views and passes the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. The included tag section is wrapped in its own
 * LayoutPhotoEditTagBinding, so callers reach its children through llTag rather than through this
 * class.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DragLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  /**
   * Holds a nested binding rather than a View, built from the view found under R.id.ll_tag.
   */
  @NonNull
  public final LayoutPhotoEditTagBinding llTag;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  private ItemPhotoviewBinding(@NonNull LinearLayout rootView, @NonNull DragLayout dragLayout,
      @NonNull CircleImageView ivCover, @NonNull ImageView ivDel,
      @NonNull LayoutPhotoEditTagBinding llTag, @NonNull PhotoView pv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.llTag = llTag;
    this.pv = pv;
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the labeled block reports exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.drag_layout;
      DragLayout dragLayout = rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      // This id is read from a different package's R class than the other lookups in this method.
      id = com.tencent.qcloud.xiaozhibo.R.id.iv_cover;
      CircleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      View llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }
      // The nested binding is built before pv and the later views are checked; any exception
      // thrown by that bind escapes here instead of the missing-id one.
      LayoutPhotoEditTagBinding binding_llTag = LayoutPhotoEditTagBinding.bind(llTag);

      id = R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemPhotoviewBinding((LinearLayout) rootView, dragLayout, ivCover, ivDel,
          binding_llTag, pv, relativeLayout, tvName);
    }
    // Example: with iv_del absent, id still holds R.id.iv_del, getResourceName turns it into a
    // name in package:id/iv_del form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
