/*
 * Binds the integral home page layout to typed fields. Its root is a LinearLayout that holds a top
 * Banner and a bottom BannerView with previous and next arrows, a recommendation list, a hot-items
 * container, an ActionBarCommon toolbar, and "more" and points text views. inflate creates the
 * layout and passes its root to bind, which fetches each of the 12 views by ID and throws on the
 * first one that is absent. Unlike the sign and record bindings, the SmartRefreshLayout here is a
 * child found by ID rather than the root.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.integral.widget.BannerView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentIntergralPageBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. It is a separate object from every field below,
   * including llHot, which is also a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerView bannerBottom;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * This is a descendant located by the refreshLayout ID. A layout that drops it fails in bind
   * even though the root is still valid.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The toolbar is held as ActionBarCommon rather than an AppCompat Toolbar, so a layout that
   * reuses the toolbar ID with a different class fails the assignment in bind.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvIntegralAvailable;

  @NonNull
  public final TextView tvIntegralMore;

  private FragmentIntergralPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BannerView bannerBottom, @NonNull Banner bannerTop,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull LinearLayout llHot,
      @NonNull RecyclerView recommendRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvGoodsMore,
      @NonNull TextView tvIntegralAvailable, @NonNull TextView tvIntegralMore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llHot = llHot;
    this.recommendRecyclerView = recommendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvGoodsMore = tvGoodsMore;
    this.tvIntegralAvailable = tvIntegralAvailable;
    this.tvIntegralMore = tvIntegralMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntergralPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its own layout parameters are not resolved
    // against a parent, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntergralPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the LinearLayout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_intergral_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntergralPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, id still holds that ID. Checks follow field order, from app_bar
    // through tv_integral_more, so a layout missing both iv_pre and toolbar reports iv_pre.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerBottom;
      BannerView bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      Banner bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // This lookup searches the root's subtree, so the refresh layout can be nested at any depth
      // under the LinearLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods_more;
      TextView tvGoodsMore = rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tv_integral_available;
      TextView tvIntegralAvailable = rootView.findViewById(id);
      if (tvIntegralAvailable == null) {
        break missingId;
      }

      id = R.id.tv_integral_more;
      TextView tvIntegralMore = rootView.findViewById(id);
      if (tvIntegralMore == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException after all 12 lookups have passed.
      return new FragmentIntergralPageBinding((LinearLayout) rootView, appBar, bannerBottom,
          bannerTop, ivNext, ivPre, llHot, recommendRecyclerView, refreshLayout, toolbar,
          tvGoodsMore, tvIntegralAvailable, tvIntegralMore);
    }
    // The message uses the resource's full name, for example package:id/bannerTop, so the failing
    // view can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
