/*
 * Binds the music-list layout: an AppBarLayout and CoordinatorLayout, a cover FrameLayout with a
 * RoundImageView and a play ImageView, four TextViews, a RecyclerView, a SmartRefreshLayout and an
 * ActionBarEx toolbar, all under a LinearLayout root. Both inflate overloads funnel into bind,
 * which resolves twelve views by ID in a fixed order. It hands them to the private constructor
 * only when every lookup succeeds; otherwise it throws for the first ID that was missing.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flCover;

  /**
   * The declared type is the project's RoundImageView, so the view with ID iv_pic has to be that
   * class or a subclass of it for the lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTakeSame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the order of the lookups in bind, except that rootView comes first.
   */
  private FragmentMusicListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flCover,
      @NonNull RoundImageView ivPic, @NonNull ImageView ivPlay, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull ActionBarEx toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvSinger, @NonNull TextView tvTakeSame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.flCover = flCover;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvSinger = tvSinger;
    this.tvTakeSame = tvTakeSame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and attaching stays with
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each findViewById searches the whole subtree under rootView, so bind walks it twelve times;
    // keeping the returned binding avoids repeating those searches.
    missingId: {
      // The checks run appBar, coordinator, fl_cover, iv_pic, iv_play, rv_list, srl, toolbar,
      // tv_content, tv_singer, tv_take_same, tv_title. For example, if only tv_singer is absent,
      // the first nine succeed, id ends as R.id.tv_singer, and neither tv_take_same nor tv_title
      // is ever looked up.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(R.id.fl_cover);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = rootView.findViewById(R.id.tv_singer);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_take_same;
      TextView tvTakeSame = rootView.findViewById(R.id.tv_take_same);
      if (tvTakeSame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the root cast requires a LinearLayout, or
      // ClassCastException is thrown here.
      return new FragmentMusicListBinding((LinearLayout) rootView, appBar, coordinator, flCover,
          ivPic, ivPlay, rvList, srl, toolbar, tvContent, tvSinger, tvTakeSame, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the missing
    // entry, such as id/tv_singer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
