/*
 * Narrows the Banner base class to hot-goods items and HotBannerAdapter, and replaces its gallery
 * effect with one that pads the inner RecyclerView of the ViewPager2 so neighbouring pages peek
 * in. The pages can be spaced by a margin and scaled by ScaleTransformer. The overridden setters
 * return BannerView, so calls can be chained without casts.
 */
package com.obnolix.xiaoqinshenghuo.integral.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.obnolix.xiaoqinshenghuo.integral.adapter.HotBannerAdapter;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralHome;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

public class BannerView extends Banner<IntegralHome.HotsDTO, HotBannerAdapter> {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BannerView setAdapter(HotBannerAdapter adapter) {
        super.setAdapter(adapter);
        return this;
    }

    @Override
    public BannerView addBannerLifecycleObserver(LifecycleOwner owner) {
        super.addBannerLifecycleObserver(owner);
        return this;
    }

    /**
     * @param padding      容器左右边距（dp）
     * @param pageMargin   两个子项之间的间距（dp）
     * @param scaleOfLarge 大图片缩放比
     */
    @Override
    public BannerView setBannerGalleryEffect(int padding, int pageMargin, final float scaleOfLarge) {
        if (pageMargin > 0) {
            addPageTransformer(new MarginPageTransformer(BannerUtils.dp2px(pageMargin)));
        }
        if (scaleOfLarge < 1f && scaleOfLarge > 0) {
            addPageTransformer(new ScaleTransformer(scaleOfLarge));
        }
        setRecyclerViewPadding(padding > 0 ? BannerUtils.dp2px(padding + pageMargin) : 0,
                padding > 0 ? BannerUtils.dp2px(padding + pageMargin) : 0);
        return this;
    }

    private void setRecyclerViewPadding(int leftPadding, int rightPadding) {
        RecyclerView recyclerView = (RecyclerView) getViewPager2().getChildAt(0);
        if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(0, leftPadding, 0, rightPadding);
        } else {
            recyclerView.setPadding(leftPadding, 0, rightPadding, 0);
        }
        recyclerView.setClipToPadding(false);
    }

}
