/*
 * Binds the layout_head_vote_videl layout to twelve typed views under a LinearLayout root: seven
 * TextViews, three CircleImageViews, one RoundTextView and one LinearLayout. inflate builds the
 * tree and passes its root to bind. bind resolves each view by id in field order and throws a
 * NullPointerException naming the first id not found. The private constructor stores the results,
 * so the fields are final and non-null on any returned instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHeadVoteVidelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkAll;

  @NonNull
  public final RoundTextView diand;

  @NonNull
  public final TextView hdDesc;

  @NonNull
  public final TextView hdName;

  @NonNull
  public final TextView hdTime;

  /**
   * Three separate CircleImageView fields, each resolved from its own id (img1, img2, img3) rather
   * than held in a list, so bind fails unless the layout has all three.
   */
  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final TextView lookBd;

  @NonNull
  public final TextView totalVote;

  @NonNull
  public final TextView videoNum;

  /**
   * Called only from bind. Most parameters are TextViews, so their order must match the lookups; a
   * swap would still compile and attach text to the wrong view.
   */
  private LayoutHeadVoteVidelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkAll, @NonNull RoundTextView diand, @NonNull TextView hdDesc,
      @NonNull TextView hdName, @NonNull TextView hdTime, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3, @NonNull TextView joinNum,
      @NonNull TextView lookBd, @NonNull TextView totalVote, @NonNull TextView videoNum) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.diand = diand;
    this.hdDesc = hdDesc;
    this.hdName = hdName;
    this.hdTime = hdTime;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.joinNum = joinNum;
    this.lookBd = lookBd;
    this.totalVote = totalVote;
    this.videoNum = videoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadVoteVidelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadVoteVidelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so bind receives the inflated root; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_head_vote_videl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadVoteVidelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: if hd_name and video_num are both absent, the break at hd_name
      // fires first and only that id is reported.
      id = R.id.check_all;
      LinearLayout checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.diand;
      // A view with this id that is not a RoundTextView throws ClassCastException at this
      // assignment, not the missing-view error below.
      RoundTextView diand = rootView.findViewById(id);
      if (diand == null) {
        break missingId;
      }

      id = R.id.hd_desc;
      TextView hdDesc = rootView.findViewById(id);
      if (hdDesc == null) {
        break missingId;
      }

      id = R.id.hd_name;
      TextView hdName = rootView.findViewById(id);
      if (hdName == null) {
        break missingId;
      }

      id = R.id.hd_time;
      TextView hdTime = rootView.findViewById(id);
      if (hdTime == null) {
        break missingId;
      }

      id = R.id.img1;
      // CircleImageView comes from the de.hdodenhof library; the same cast rule applies to all
      // three image lookups.
      CircleImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.join_num;
      TextView joinNum = rootView.findViewById(id);
      if (joinNum == null) {
        break missingId;
      }

      id = R.id.look_bd;
      TextView lookBd = rootView.findViewById(id);
      if (lookBd == null) {
        break missingId;
      }

      id = R.id.total_vote;
      TextView totalVote = rootView.findViewById(id);
      if (totalVote == null) {
        break missingId;
      }

      id = R.id.video_num;
      TextView videoNum = rootView.findViewById(id);
      if (videoNum == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a LinearLayout root
      // element.
      return new LayoutHeadVoteVidelBinding((LinearLayout) rootView, checkAll, diand, hdDesc, hdName,
          hdTime, img1, img2, img3, joinNum, lookBd, totalVote, videoNum);
    }
    // getResourceName yields the id's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
