/*
 * Exposes the comments dialog layout through typed fields: an input text, close icon, loading bar,
 * height-capped recycler list, comment count and send text. inflate turns the layout resource into
 * a view tree and bind finds each view by id in a fixed order. The binding is built only when all
 * six are present. Otherwise bind throws a NullPointerException naming the first absent one.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;

public final class DialogCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like an input field but typed as TextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Uses the app's MaxHeightRecyclerView rather than a plain RecyclerView; any height cap is
   * applied by that class, not by this binding.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvSend;

  private DialogCommentsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView etComment,
      @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvCommentNumber = tvCommentNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; the false flag leaves attaching to the step
    // below.
    View root = inflater.inflate(R.layout.dialog_comments_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run et_comment, iv_close, pb_loading, recycler_view, tv_comment_number, then
    // tv_send, stopping at the first that returns null.
    missingId: {
      id = R.id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // pb_loading resolves through a library module's R class, so the layout's progress bar id
      // must have that same value.
      id = com.tencent.qcloud.xiaozhibo.R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed.
      return new DialogCommentsLayoutBinding((LinearLayout) rootView, etComment, ivClose, pbLoading,
          recyclerView, tvCommentNumber, tvSend);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
