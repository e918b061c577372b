/*
 * Binds the fragment_integral_mall layout, a LinearLayout root holding an app bar, a
 * SmartRefreshLayout, two Banner widgets, two ImageViews under iv_pre and iv_next, a RecyclerView
 * and three text views. bind looks up eleven child views by id in a fixed order and throws on the
 * first one it cannot find, naming it by its resource name. The refresh layout here is a child
 * found by id, not the root, so srl and getRoot return different views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.youth.banner.Banner;

public final class FragmentIntegralMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The two Banner fields are bound to separate ids, bannerBottom and bannerTop; each field takes
   * whichever widget carries its id in the layout.
   */
  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A descendant of the root found under R.id.srl, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvIntegralAvailable;

  @NonNull
  public final TextView tvIntegralMore;

  private FragmentIntegralMallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerBottom, @NonNull Banner bannerTop, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull Toolbar toolbar, @NonNull TextView tvGoodsMore,
      @NonNull TextView tvIntegralAvailable, @NonNull TextView tvIntegralMore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.rvList = rvList;
    this.srl = srl;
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
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks iv_pre, the lookups for appBar, bannerBottom, bannerTop and
   * iv_next succeed, and id stays at R.id.iv_pre when the block is left. The exception names that
   * view, and rv_list and every later id are never searched.
   */
  @NonNull
  public static FragmentIntegralMallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerBottom;
      Banner bannerBottom = (Banner) rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.bannerTop;
      Banner bannerTop = (Banner) rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = (ImageView) rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // If a view with this id has another class, the cast fails with ClassCastException rather
      // than the missing-view message.
      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The toolbar id is resolved through com.luck.picture.lib.R, so the layout's toolbar must
      // carry that id value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods_more;
      TextView tvGoodsMore = (TextView) rootView.findViewById(id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tv_integral_available;
      TextView tvIntegralAvailable = (TextView) rootView.findViewById(id);
      if (tvIntegralAvailable == null) {
        break missingId;
      }

      id = R.id.tv_integral_more;
      TextView tvIntegralMore = (TextView) rootView.findViewById(id);
      if (tvIntegralMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed.
      return new FragmentIntegralMallBinding((LinearLayout) rootView, appBar, bannerBottom,
          bannerTop, ivNext, ivPre, rvList, srl, toolbar, tvGoodsMore, tvIntegralAvailable,
          tvIntegralMore);
    }
    // Reached only by a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
