/*
 * Binds the item_share layout, a LinearLayout root with three TextViews, image, wxCircle and
 * wxFriend, looked up once and kept in public final fields. inflate goes through bind, so the same
 * id checks apply whether the views were created here or passed in from elsewhere.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView wxCircle;

  @NonNull
  public final TextView wxFriend;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull TextView image,
      @NonNull TextView wxCircle, @NonNull TextView wxFriend) {
    this.rootView = rootView;
    this.image = image;
    this.wxCircle = wxCircle;
    this.wxFriend = wxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, not for attaching. When attachToParent is true,
    // addView below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      TextView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.wx_circle;
      TextView wxCircle = rootView.findViewById(id);
      if (wxCircle == null) {
        break missingId;
      }

      id = R.id.wx_friend;
      TextView wxFriend = rootView.findViewById(id);
      if (wxFriend == null) {
        break missingId;
      }

      // All three ids resolved, so the holder is built. A root that is not a LinearLayout fails at
      // this cast.
      return new ItemShareBinding((LinearLayout) rootView, image, wxCircle, wxFriend);
    }
    // When several ids are absent, only the first in the order image, wx_circle, wx_friend is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
