/*
 * Shows a carousel of images in the service banner, where each item is an image URL string.
 * onCreateHolder inflates one image view per page, and onBindView loads that page's URL into it
 * with Glide.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

/**
 * 服务 轮播图
 */

public class ServiceBannerAdapter extends BannerAdapter<String, ImageHolder> {

    public ServiceBannerAdapter() {
        // Passing null means the adapter starts with no items, so nothing is shown until data is
        // supplied through the banner library.
        super(null);
    }



    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.layout_service_banner_item);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }
}
