/*
 * Binds the item_qz_message layout, a LinearLayout root with a content TextView and a
 * RoundTextView read-status label. bind finds content and then read_status, throwing for the first
 * one missing; inflate just creates the tree and calls bind.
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
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class ItemQzMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView readStatus;

  private ItemQzMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundTextView readStatus) {
    this.rootView = rootView;
    this.content = content;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQzMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQzMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes this return the item's own root; attaching is left to the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_qz_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQzMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so breaking out names the view that was just looked
    // for.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.read_status;
      RoundTextView readStatus = rootView.findViewById(id);
      if (readStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemQzMessageBinding((LinearLayout) rootView, content, readStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
