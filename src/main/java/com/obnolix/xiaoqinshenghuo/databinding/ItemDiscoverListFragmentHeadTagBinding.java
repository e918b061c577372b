/*
 * Binds a layout whose single view is a RoundTextView at the root, so rootView and tvTag are one
 * and the same object. inflate builds R.layout.item_discover_list_fragment_head_tag and passes it
 * to bind, which casts the root instead of searching by id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemDiscoverListFragmentHeadTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvTag;

  private ItemDiscoverListFragmentHeadTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverListFragmentHeadTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverListFragmentHeadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached afterwards by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_list_fragment_head_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverListFragmentHeadTagBinding bind(@NonNull View rootView) {
    // The one failure this bind reports itself, with a plain message rather than a resource name,
    // since there is no id to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root itself is the tag view, so the cast throws ClassCastException
    // if the root is any other type.
    RoundTextView tvTag = (RoundTextView) rootView;

    return new ItemDiscoverListFragmentHeadTagBinding((RoundTextView) rootView, tvTag);
  }
}
