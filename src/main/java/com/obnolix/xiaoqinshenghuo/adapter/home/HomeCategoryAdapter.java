/*
 * Binds home categories as cards with a name, a title and a cover image. Glide decodes the cover
 * as a bitmap and hands it to a custom target. Once the bitmap arrives, the target resizes the
 * view to a fixed cell, a quarter of the usable screen width by 124 dp, and then shows the image.
 * A placeholder shows while it loads.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<GoodsListModel.CategoriesBean, BaseViewHolder> {

    public HomeCategoryAdapter(List<GoodsListModel.CategoriesBean> data) {
        super(R.layout.item_home_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.CategoriesBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.cityTv, item.getTitle());

        RoundImageView iv_cover = helper.getView(R.id.iv_cover);


        Glide.with(mContext)
                .asBitmap()
                .load(item.getImage())
                .placeholder(R.mipmap.bai)
                .into(new ImageViewTarget<Bitmap>(iv_cover) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Glide calls setResource with null when the request is cleared, so there
                        // is nothing to size or show.
                        if (resource == null) {
                            return;
                        }

                        int height = resource.getHeight();
                        int width = resource.getWidth();

                        // four covers per row across the screen width minus a 32dp margin
                        int margin = ConvertUtils.dp2px(32);
                        int m = ScreenUtils.getScreenWidth() - margin;
                        int mHeight = ConvertUtils.dp2px(124);
                        // Example: a 1080 px wide screen at density 3 gives a margin of 96, m of
                        // 984 and a width of 246 px. The height is 372 px whatever the bitmap's
                        // own size.
                        int ww = m / 4;
                        ViewGroup.LayoutParams params = iv_cover.getLayoutParams();
                        params.width = ww;
                        params.height = mHeight;
                        // The params are reassigned so the view lays out again at the new size
                        // before the bitmap is set.
                        iv_cover.setLayoutParams(params);

                        iv_cover.setImageBitmap(resource);

                    }
                });

    }
}
