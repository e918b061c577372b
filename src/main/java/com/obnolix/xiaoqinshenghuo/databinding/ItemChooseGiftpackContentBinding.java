/*
 * Binds the item_choose_giftpack_content layout's one RadioButton, libao_name, under a
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind either returns a
 * binding with a non-null libaoName or throws naming the missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class ItemChooseGiftpackContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton libaoName;

  private ItemChooseGiftpackContentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton libaoName) {
    this.rootView = rootView;
    this.libaoName = libaoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGiftpackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGiftpackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind searches.
    View root = inflater.inflate(R.layout.item_choose_giftpack_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGiftpackContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.libao_name;
      // A view with this id that is not a RadioButton causes ClassCastException at this
      // assignment.
      RadioButton libaoName = rootView.findViewById(id);
      if (libaoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemChooseGiftpackContentBinding((LinearLayout) rootView, libaoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
