/*
 * Binds the more_expand_shrink layout, whose LinearLayout root holds an ImageView, an inner
 * LinearLayout, an AlignTextView and a TextView. Both inflate overloads read the layout resource
 * and pass the result to bind. bind fetches the four children by id in a fixed order and only then
 * calls the private constructor, so every public field is non-null once an instance exists.
 * getRoot returns the same root view that was bound.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.expandable.AlignTextView;

public final class MoreExpandShrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvExpand;

  private MoreExpandShrinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llExpand, @NonNull AlignTextView tvContent,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreExpandShrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached view tree whose root takes no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreExpandShrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params built for it.
    // The explicit addView then attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.more_expand_shrink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreExpandShrinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      return new MoreExpandShrinkBinding((LinearLayout) rootView, ivExpand, llExpand, tvContent,
          tvExpand);
    }
    // id holds whichever lookup failed first. For example, with iv_expand and ll_expand present
    // but tv_content absent, the message names tv_content and tv_expand is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
