/*
 * Holds the view tree of R.layout.fragment_photo_edit: a LinearLayout root and five required
 * children, among them a DragView and a RoundTextView. inflate builds the tree and passes it to
 * bind, which finds every child by ID before calling the private constructor, so a returned
 * binding has no null fields. If any child is not found, bind throws instead of returning a
 * binding.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.DragView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPhotoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvLabel;

  private FragmentPhotoEditBinding(@NonNull LinearLayout rootView, @NonNull DragView dragView,
      @NonNull ImageView image, @NonNull RelativeLayout relativeLayout,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvLabel) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.image = image;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached; adding
   * it to a container is left to the caller.
   */
  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, parent must be non-null, and the
    // root is added to it afterwards, so bind still gets the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view, for example
    // R.id.image when dragView was found but image was not; later IDs are not checked.
    missingId: {
      id = R.id.dragView;
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      RoundTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new FragmentPhotoEditBinding((LinearLayout) rootView, dragView, image, relativeLayout,
          toolbar, tvLabel);
    }
    // getResourceName turns the stored int ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
