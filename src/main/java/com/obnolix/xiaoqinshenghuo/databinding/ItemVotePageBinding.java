/*
 * Exposes the seven child views of the item_vote_page layout as fields of one object. Both inflate
 * overloads inflate the layout without attaching it during inflation, optionally add it to the
 * parent, and pass the root to bind. bind finds each view by id in field order, jumping to a
 * single throw that names the first missing id, and builds the instance only when all are found.
 * getRoot returns the LinearLayout root so the caller can place the whole item.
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
import com.obnolix.xiaoqinshenghuo.widget.MyRoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

/**
 * Holds the view references for one item_vote_page view, each fixed when the instance is built.
 */
public final class ItemVotePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This image and the one under user_head are declared with two different round-image classes, so
   * the layout must use RoundImageView and MyRoundImageView in those exact places.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView ps;

  @NonNull
  public final TextView tag;

  @NonNull
  public final MyRoundImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView xx;

  /**
   * Called only from bind with references that have all been checked; it copies them into the
   * final fields.
   */
  private ItemVotePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RoundImageView img, @NonNull TextView ps,
      @NonNull TextView tag, @NonNull MyRoundImageView userHead, @NonNull TextView userName,
      @NonNull ImageView xx) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.ps = ps;
    this.tag = tag;
    this.userHead = userHead;
    this.userName = userName;
    this.xx = xx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root; adding it to the parent afterwards
    // gives the same attached result while keeping that root for bind.
    View root = inflater.inflate(R.layout.item_vote_page, parent, false);
    // A true flag with a null parent would fail here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so on any break it holds the id of the view that was not
    // found; views after that one are not searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ps;
      TextView ps = rootView.findViewById(id);
      if (ps == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.user_head;
      MyRoundImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xx;
      ImageView xx = rootView.findViewById(id);
      if (xx == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast requires the layout's root element to be
      // a LinearLayout.
      return new ItemVotePageBinding((LinearLayout) rootView, bottomLayout, img, ps, tag,
          userHead, userName, xx);
    }
    // Converts the numeric id that failed into its resource name, so the exception message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
