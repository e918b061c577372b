/*
 * Wraps the inflated timeline fragment layout, whose root is a CoordinatorLayout, and holds a
 * direct reference to each of thirty-one descendant views so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which looks each view up by resource id
 * under the given root in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor, so a binding
 * can only come from inflate or bind and never changes afterwards.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnolix.xiaoqinshenghuo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached through getRoot; it is the same view bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view found under its id in bind. findViewById's generic result is
   * cast to the field's declared type where it is assigned, so if the layout has a view of another
   * class under that id, bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Declared as CircleImageView, so the view under iv_avatar in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBgTimeline;

  @NonNull
  public final ImageView ivDisallow;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlDisallow;

  /**
   * Declared as SlidingTabLayout, so the view under tb_timeline must be that class; a plain tab
   * widget there would fail the cast in bind.
   */
  @NonNull
  public final SlidingTabLayout tbTimeline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisallow;

  @NonNull
  public final TextView tvDisallowTitle;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNiceCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts a view of any class under view_dot, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final ViewPager vpTimeline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing and only stores references.
   */
  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBgTimeline, @NonNull ImageView ivDisallow, @NonNull ImageView ivLive,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llContainer, @NonNull LinearLayout llOwner,
      @NonNull LinearLayout llProfile, @NonNull RelativeLayout rlDisallow,
      @NonNull SlidingTabLayout tbTimeline, @NonNull Toolbar toolbar, @NonNull TextView tvAddFriend,
      @NonNull TextView tvAge, @NonNull TextView tvCity, @NonNull TextView tvDesc,
      @NonNull TextView tvDisallow, @NonNull TextView tvDisallowTitle,
      @NonNull TextView tvEditProfile, @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGender, @NonNull TextView tvId,
      @NonNull TextView tvNiceCount, @NonNull TextView tvNick, @NonNull TextView tvSign,
      @NonNull TextView tvTitle, @NonNull View viewDot, @NonNull ViewPager vpTimeline) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.ivAvatar = ivAvatar;
    this.ivBgTimeline = ivBgTimeline;
    this.ivDisallow = ivDisallow;
    this.ivLive = ivLive;
    this.ivMenu = ivMenu;
    this.llContainer = llContainer;
    this.llOwner = llOwner;
    this.llProfile = llProfile;
    this.rlDisallow = rlDisallow;
    this.tbTimeline = tbTimeline;
    this.toolbar = toolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvDisallow = tvDisallow;
    this.tvDisallowTitle = tvDisallowTitle;
    this.tvEditProfile = tvEditProfile;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvNiceCount = tvNiceCount;
    this.tvNick = tvNick;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
    this.vpTimeline = vpTimeline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root inflate or bind received; the narrower CoordinatorLayout return type
    // is a covariant override of ViewBinding's View-returning method.
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent, and
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. A non-null parent then
    // only supplies LayoutParams for the root, and inflate returns the layout's own root instead
    // of the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. id always holds the id of the lookup that failed, because it is set just before each
    // findViewById.
    missingId: {
      // Lookups follow the constructor's parameter order; if several ids are missing, only the
      // first in this order is reported, for example app_bar before toolbar.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_timeline;
      ImageView ivBgTimeline = rootView.findViewById(id);
      if (ivBgTimeline == null) {
        break missingId;
      }

      id = R.id.iv_disallow;
      ImageView ivDisallow = rootView.findViewById(id);
      if (ivDisallow == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      LinearLayout llOwner = rootView.findViewById(id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rl_disallow;
      RelativeLayout rlDisallow = rootView.findViewById(id);
      if (rlDisallow == null) {
        break missingId;
      }

      id = R.id.tb_timeline;
      SlidingTabLayout tbTimeline = rootView.findViewById(id);
      if (tbTimeline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_disallow;
      TextView tvDisallow = rootView.findViewById(id);
      if (tvDisallow == null) {
        break missingId;
      }

      id = R.id.tv_disallow_title;
      TextView tvDisallowTitle = rootView.findViewById(id);
      if (tvDisallowTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nice_count;
      TextView tvNiceCount = rootView.findViewById(id);
      if (tvNiceCount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.vp_timeline;
      ViewPager vpTimeline = rootView.findViewById(id);
      if (vpTimeline == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast requires the root to
      // be a CoordinatorLayout; any other root throws ClassCastException here, after every lookup
      // has already succeeded.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, appBar, collapsing, ivAvatar,
          ivBgTimeline, ivDisallow, ivLive, ivMenu, llContainer, llOwner, llProfile, rlDisallow,
          tbTimeline, toolbar, tvAddFriend, tvAge, tvCity, tvDesc, tvDisallow, tvDisallowTitle,
          tvEditProfile, tvFansCount, tvFollow, tvFollowCount, tvGender, tvId, tvNiceCount, tvNick,
          tvSign, tvTitle, viewDot, vpTimeline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failed tv_nick
    // lookup gives a message ending in "id/tv_nick" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
