/*
 * Binds the layout_goods_comment layout, whose root must be a LinearLayout, to a single typed
 * reference, the evaluationTitle TextView. The inflate overloads create the tree and pass it to
 * bind. bind looks the view up by id and throws if it is absent, so a returned binding never holds
 * null.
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

public final class LayoutGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluationTitle;

  private LayoutGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluationTitle) {
    this.rootView = rootView;
    this.evaluationTitle = evaluationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.evaluation_title;
      TextView evaluationTitle = rootView.findViewById(id);
      if (evaluationTitle == null) {
        // With a single lookup, evaluation_title is the only id this break can report.
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutGoodsCommentBinding((LinearLayout) rootView, evaluationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
