/*
 * Holds references to the views of an expandable text item: an AlignTextView for the text, a
 * LinearLayout llExpand, a TextView label and two ImageViews. Inflating
 * R.layout.item_expand_collapse and then calling bind yields a binding whose public final fields
 * are resolved once. bind throws NullPointerException naming the first id it cannot find. Callers
 * reach the outer LinearLayout through getRoot.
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

public final class ItemExpandCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignTextView expandableText;

  @NonNull
  public final ImageView ivExpandLeft;

  @NonNull
  public final ImageView ivExpandRight;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final TextView tvExpand;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemExpandCollapseBinding(@NonNull LinearLayout rootView,
      @NonNull AlignTextView expandableText, @NonNull ImageView ivExpandLeft,
      @NonNull ImageView ivExpandRight, @NonNull LinearLayout llExpand,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.expandableText = expandableText;
    this.ivExpandLeft = ivExpandLeft;
    this.ivExpandRight = ivExpandRight;
    this.llExpand = llExpand;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent instead of the new view; attaching,
    // when asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_expand_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCollapseBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block to the throw below; the return inside it is
    // reached only when all five views were found.
    missingId: {
      id = R.id.expandable_text;
      AlignTextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_expand_left;
      ImageView ivExpandLeft = rootView.findViewById(id);
      if (ivExpandLeft == null) {
        break missingId;
      }

      id = R.id.iv_expand_right;
      ImageView ivExpandRight = rootView.findViewById(id);
      if (ivExpandRight == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the lookups above check ids, not
      // the root's type.
      return new ItemExpandCollapseBinding((LinearLayout) rootView, expandableText, ivExpandLeft,
          ivExpandRight, llExpand, tvExpand);
    }
    // id still holds the failed lookup's id; for example, if iv_expand_right is missing, the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
