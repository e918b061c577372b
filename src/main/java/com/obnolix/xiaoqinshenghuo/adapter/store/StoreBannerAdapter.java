/*
 * Shows a carousel of store banners. Each page is an image view inflated from banner_image and
 * filled by Glide from the GoodsBanner's img_url.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class StoreBannerAdapter extends BannerAdapter<GoodsBanner, ImageHolder> {

    public StoreBannerAdapter(List<GoodsBanner> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the banner_image layout's root view to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, GoodsBanner data, int position, int size) {
        // The request is tied to the page's item view, so Glide can manage the load with that
        // view.
        Glide.with(holder.itemView)
                .load(data.getImg_url())
                .into(holder.imageView);
    }
}
