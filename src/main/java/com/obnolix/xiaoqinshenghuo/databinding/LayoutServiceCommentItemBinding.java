/*
 * Binds the service comment item layout, exposing its avatar, rating bar, photo list, reply area,
 * five text views and three divider views as typed fields. Callers either inflate through one of
 * the two inflate overloads or pass an already inflated root to bind; both routes end in bind's
 * sequential lookups, all of which must succeed before the private constructor runs. Any absent
 * child aborts with a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutServiceCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Typed as the app's own RatingBar class, so the view with id rb must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final View viewDiv;

  /**
   * Filled from id view_div_ in bind.
   */
  @NonNull
  public final View viewDiv1;

  /**
   * Filled from id view_div__ in bind.
   */
  @NonNull
  public final View viewDiv2;

  private LayoutServiceCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flContent, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llReply, @NonNull RatingBar rb, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvNick,
      @NonNull TextView tvReply, @NonNull TextView tvSpec, @NonNull View viewDiv,
      @NonNull View viewDiv1, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.rb = rb;
    this.rvPhoto = rvPhoto;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvReply = tvReply;
    this.tvSpec = tvSpec;
    this.viewDiv = viewDiv;
    this.viewDiv1 = viewDiv1;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the item detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation uses parent only for layout params; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_service_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id set to that child, so with rb and tv_date both absent
    // the message names rb, the earlier lookup.
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = rootView.findViewById(id);
      if (viewDiv == null) {
        break missingId;
      }

      // viewDiv1 and viewDiv2 pair with view_div_ and view_div__; all three dividers share type
      // View, so swapping ids or arguments would still compile and bind the wrong line.
      id = R.id.view_div_;
      View viewDiv1 = rootView.findViewById(id);
      if (viewDiv1 == null) {
        break missingId;
      }

      id = R.id.view_div__;
      View viewDiv2 = rootView.findViewById(id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many share TextView or View, so a
      // misordering compiles silently.
      return new LayoutServiceCommentItemBinding((ConstraintLayout) rootView, flContent, ivAvatar,
          llReply, rb, rvPhoto, tvContent, tvDate, tvNick, tvReply, tvSpec, viewDiv, viewDiv1,
          viewDiv2);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
