/*
 * Wraps the layout_pop_prompt layout, whose root is a LinearLayout holding one required TextView,
 * popContent. Both inflate overloads end in bind, which finds popContent once by id and keeps it
 * in a final field, so callers read it directly instead of searching the tree again. getRoot
 * returns that same root for placing in a window or container.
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

public final class LayoutPopPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popContent;

  private LayoutPopPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView popContent) {
    this.rootView = rootView;
    this.popContent = popContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, rather than the
    // parent. A given parent still shapes the root's layout params, and it must be non-null when
    // attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.layout_pop_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPromptBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.pop_content;
      TextView popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      return new LayoutPopPromptBinding((LinearLayout) rootView, popContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
