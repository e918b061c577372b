/*
 * Works like the rounded-image banner in HomeBannerAdapter, but for home page items. It inflates
 * the banner_image layout and loads each item's img URL into the page with Glide. The radius
 * defaults to 5 dp and is applied only on API 21 and up.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.obnolix.xiaoqinshenghuo.model.withdraw.HomePageItemData;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter2 extends BannerAdapter<HomePageItemData, ImageHolder> {

    private final int radius;

    public HomeBannerAdapter2(List<HomePageItemData> datas) {
        this(datas, 5);
    }

    /**
     * The radius is in dp; for example, 5 dp becomes about 15 px on a density-3 screen through
     * BannerUtils.dp2px.
     */
    public HomeBannerAdapter2(List<HomePageItemData> datas, int radius) {
        super(datas);
        this.radius = radius;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, BannerUtils.dp2px(radius));
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomePageItemData data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.getImg())
                .into(holder.imageView);
    }


}
