/*
 * Feeds shop slideshow images to the banner. onCreateHolder inflates one banner_image ImageView
 * per holder and rounds its corners, and onBindView loads the slide's URL into it with Glide tied
 * to the item view.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopDetails;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ShopDetailsBannerAdapter extends BannerAdapter<ShopDetails.SlideshowsDTO, ImageHolder> {
    /**
     * Corner radius in dp, 5 unless given. It is converted to pixels for each created holder, so 5
     * dp becomes about 15 px on a density-3 screen.
     */
    private final int radius;

    public ShopDetailsBannerAdapter(List<ShopDetails.SlideshowsDTO> datas) {
        this(datas, 5);
    }

    public ShopDetailsBannerAdapter(List<ShopDetails.SlideshowsDTO> datas, int radius) {
        super(datas);
        this.radius = radius;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Rounding is applied only on API 21 and up, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, BannerUtils.dp2px(radius));
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ShopDetails.SlideshowsDTO data, int position, int size) {
        Glide.with(holder.itemView).load(data.getUrl()).into(holder.imageView);
    }
}
