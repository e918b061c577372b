/*
 * Supplies pages for the home carousel from banner records. Each page is one rounded image, loaded
 * with Glide from the record's image URL. The corner radius is fixed per adapter: 5 dp unless the
 * two-argument constructor is used.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.ImageHolder;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsListModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<GoodsListModel.BannerBean, ImageHolder> {

    /**
     * Radius in dp; it is converted to pixels each time a holder is built.
     */
    private final int radius;

    public HomeBannerAdapter(List<GoodsListModel.BannerBean> datas) {
        this(datas, 5);
    }

    public HomeBannerAdapter(List<GoodsListModel.BannerBean> datas, int radius) {
        super(datas);
        this.radius = radius;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image2);
        // Rounding relies on view outline clipping, which needs API 21, so older devices get
        // square corners.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, BannerUtils.dp2px(radius));
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, GoodsListModel.BannerBean data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.getImg_url())
                .into(holder.imageView);
    }


}
