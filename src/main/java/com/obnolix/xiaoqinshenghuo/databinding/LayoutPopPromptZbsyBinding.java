/*
 * Binds the layout_pop_prompt_zbsy layout, a LinearLayout root with one required TextView,
 * popContent, to typed fields. Either inflate overload routes through bind, which resolves
 * popContent once so later reads cost no tree search. getRoot gives back the root for adding to a
 * window or parent.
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

public final class LayoutPopPromptZbsyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popContent;

  private LayoutPopPromptZbsyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popContent) {
    this.rootView = rootView;
    this.popContent = popContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPromptZbsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPromptZbsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view as
    // the layout root, so bind can search and cast it.
    View root = inflater.inflate(R.layout.layout_pop_prompt_zbsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPromptZbsyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.pop_content;
      TextView popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException even after popContent was found.
      return new LayoutPopPromptZbsyBinding((LinearLayout) rootView, popContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
