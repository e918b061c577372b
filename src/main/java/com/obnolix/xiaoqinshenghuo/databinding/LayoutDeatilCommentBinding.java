/*
 * Binds the detail-comment layout: a title row, a score row, a RecyclerView of comments, two text
 * views and a RoundTextView, all exposed as final fields. Callers either inflate through the
 * inflate methods, which delegate to bind, or call bind on an existing root. The six children are
 * looked up in a fixed order, and the first one absent stops the lookup with an exception. So an
 * instance exists only when all of them are present and the root is a LinearLayout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutDeatilCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RoundTextView tvMore;

  @NonNull
  public final TextView tvScore;

  private LayoutDeatilCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentTitle, @NonNull LinearLayout llScore,
      @NonNull RecyclerView rvComment, @NonNull TextView tvComment, @NonNull RoundTextView tvMore,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llCommentTitle = llCommentTitle;
    this.llScore = llScore;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeatilCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeatilCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater does not add the view itself; the
    // manual addView below does it instead, which keeps bind working on the inflated root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.layout_deatil_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeatilCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is set before each search, so on a break id holds the first missing view. If
    // ll_comment_title and ll_score exist but rv_comment does not, the exception names rv_comment
    // and the later views are never searched.
    missingId: {
      id = R.id.ll_comment_title;
      LinearLayout llCommentTitle = rootView.findViewById(id);
      if (llCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RoundTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even when all six children were found.
      return new LayoutDeatilCommentBinding((LinearLayout) rootView, llCommentTitle, llScore,
          rvComment, tvComment, tvMore, tvScore);
    }
    // The name is resolved from the view's own resources, so the message reads like a resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
