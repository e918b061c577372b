/*
 * Wires IntegralPageFragment to its layout: the constructor looks up five views by id and stores
 * them in the fragment's fields. It also sends clicks from four views to the fragment's onClick.
 * The clickable views are kept in fields so unbind can detach their listeners; unbind then clears
 * every reference and may be called only once.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.integral.widget.BannerView;
import com.youth.banner.Banner;

public class IntegralPageFragment_ViewBinding implements Unbinder {
  private IntegralPageFragment target;

  private View viewTvGoodsMore;

  private View viewIvPre;

  private View viewIvNext;

  private View viewTvIntegralMore;

  /**
   * Each required lookup throws if the id is missing or the view has another type, naming the
   * field or method in the message, so a layout mismatch fails at bind time.
   */
  public IntegralPageFragment_ViewBinding(final IntegralPageFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'mBanner'", Banner.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.bannerBottom, "field 'bannerBottom'", BannerView.class);
    target.tvIntegralAvailable = Utils.findRequiredViewAsType(source, R.id.tv_integral_available, "field 'tvIntegralAvailable'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_more, "method 'onClick'");
    viewTvGoodsMore = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all four listeners forward to the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onClick'");
    viewIvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_more, "method 'onClick'");
    viewTvIntegralMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralPageFragment target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.bannerBottom = null;
    target.tvIntegralAvailable = null;
    target.recommendRecyclerView = null;
    target.llHot = null;

    viewTvGoodsMore.setOnClickListener(null);
    viewTvGoodsMore = null;
    viewIvPre.setOnClickListener(null);
    viewIvPre = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewTvIntegralMore.setOnClickListener(null);
    viewTvIntegralMore = null;
  }
}
