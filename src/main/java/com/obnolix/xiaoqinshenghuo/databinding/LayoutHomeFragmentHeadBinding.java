/*
 * Binds the layout_home_fragment_head view tree, rooted at a LinearLayout, to twenty typed fields
 * in the ViewBinding style. inflate always inflates detached, attaches to the parent only on
 * request, and then calls bind, the one place where views are resolved. bind searches the whole
 * subtree for each id in a fixed order and fails on the first one that is absent, so every field
 * of a returned instance is non-null. The instance holds only these references and never changes
 * the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.marquee.MarqueeView;
import com.youth.banner.Banner;

public final class LayoutHomeFragmentHeadBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RoundImageView ivActivities;

  @NonNull
  public final RoundImageView ivParadise;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvMoreGoods;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutHomeFragmentHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerBottom,
      @NonNull LinearLayout bannerLayout, @NonNull Banner bannerTop,
      @NonNull LinearLayout categoryLayout, @NonNull RoundImageView ivActivities,
      @NonNull RoundImageView ivParadise, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llRecommend, @NonNull MarqueeView marqueeView,
      @NonNull LinearLayout recommendLayout, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvStore, @NonNull ImageView topBg, @NonNull TextView tvMoreGoods,
      @NonNull TextView tvMoreStore, @NonNull TextView tvRecommendContent,
      @NonNull TextView tvRecommendMore, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerLayout = bannerLayout;
    this.bannerTop = bannerTop;
    this.categoryLayout = categoryLayout;
    this.ivActivities = ivActivities;
    this.ivParadise = ivParadise;
    this.llNotice = llNotice;
    this.llRecommend = llRecommend;
    this.marqueeView = marqueeView;
    this.recommendLayout = recommendLayout;
    this.rvBanner = rvBanner;
    this.rvCategory = rvCategory;
    this.rvRecommend = rvRecommend;
    this.rvStore = rvStore;
    this.topBg = topBg;
    this.tvMoreGoods = tvMoreGoods;
    this.tvMoreStore = tvMoreStore;
    this.tvRecommendContent = tvRecommendContent;
    this.tvRecommendMore = tvRecommendMore;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams for
    // the root without adding it, and makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_fragment_head, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.banner_bottom;
      // findViewById searches rootView and all its descendants, so a view from an included layout
      // is found too. The generic result is cast to Banner, so a view of another type under this
      // id throws ClassCastException.
      Banner bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_activities;
      RoundImageView ivActivities = rootView.findViewById(id);
      if (ivActivities == null) {
        break missingId;
      }

      id = R.id.iv_paradise;
      RoundImageView ivParadise = rootView.findViewById(id);
      if (ivParadise == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_more_goods;
      TextView tvMoreGoods = rootView.findViewById(id);
      if (tvMoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_more_store;
      TextView tvMoreStore = rootView.findViewById(id);
      if (tvMoreStore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_content;
      TextView tvRecommendContent = rootView.findViewById(id);
      if (tvRecommendContent == null) {
        break missingId;
      }

      id = R.id.tv_recommend_more;
      TextView tvRecommendMore = rootView.findViewById(id);
      if (tvRecommendMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView throws if the root is
      // not a LinearLayout.
      return new LayoutHomeFragmentHeadBinding((LinearLayout) rootView, bannerBottom, bannerLayout,
          bannerTop, categoryLayout, ivActivities, ivParadise, llNotice, llRecommend, marqueeView,
          recommendLayout, rvBanner, rvCategory, rvRecommend, rvStore, topBg, tvMoreGoods,
          tvMoreStore, tvRecommendContent, tvRecommendMore, tvRecommendTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if ll_recommend
    // were absent, the lookups stop there, id still holds R.id.ll_recommend, and getResourceName
    // returns a name in the form package:id/ll_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException naming the first absent id; the views after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
