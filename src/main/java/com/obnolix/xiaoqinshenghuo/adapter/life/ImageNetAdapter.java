/*
 * Banner adapter that shows one network image per GoodsLifeInfo. Each banner page is inflated from
 * the banner_image layout and filled by Glide from the item's URL.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsLifeInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

@Deprecated
public class ImageNetAdapter extends BannerAdapter<GoodsLifeInfo, ImageHolder> {

    public ImageNetAdapter(List<GoodsLifeInfo> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner_image layout's root must be an ImageView, or this cast fails.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);

        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, GoodsLifeInfo data, int position, int size) {
        // Glide is tied to the item view, so the request follows that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .into(holder.imageView);
    }
}
