/*
 * Gives typed access to the views of layout_home_fragment_title: a ConstraintLayout root holding
 * ivMessage, ivShare, tvCity, tvScanner and tvSign. It resolves the same five ids as
 * LayoutHomeFragmentTitle2Binding, but against this layout. Both inflate overloads create the tree
 * unattached, add it to the parent if asked, and pass it to bind. bind returns a binding only when
 * every id is found; otherwise it throws, naming the first missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

public final class LayoutHomeFragmentTitleBinding implements ViewBinding {
  /**
   * Held so getRoot can return the layout's top view without another lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABadgeImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvScanner;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private LayoutHomeFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABadgeImageView ivMessage, @NonNull ImageView ivShare, @NonNull TextView tvCity,
      @NonNull TextView tvScanner, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.tvCity = tvCity;
    this.tvScanner = tvScanner;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root and not parent.
    View root = inflater.inflate(R.layout.layout_home_fragment_title, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_message;
      // findViewById scans the whole subtree from rootView, not only its direct children.
      BGABadgeImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_scanner;
      TextView tvScanner = rootView.findViewById(id);
      if (tvScanner == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // All five views were found; the rootView cast fails if the top element is not a
      // ConstraintLayout.
      return new LayoutHomeFragmentTitleBinding((ConstraintLayout) rootView, ivMessage, ivShare,
          tvCity, tvScanner, tvSign);
    }
    // id still names the lookup that broke out. For example, a missing iv_share stops the search
    // at the second step, and the message carries iv_share's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
