/*
 * Shows the lifestyle entries of a member home screen as grid cells. Each cell shows its name and
 * a URL image. Each cell's width is set from the screen width, so that three cells fit across
 * after a fixed 86dp of margins.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.MemberHomeModel;

import java.util.List;

public class LifeOrderAdapter extends BaseQuickAdapter<MemberHomeModel.BannerInfo, BaseViewHolder> {

    public LifeOrderAdapter(List<MemberHomeModel.BannerInfo> data) {
        super(R.layout.item_life_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberHomeModel.BannerInfo item) {
        helper.setText(R.id.life_order_name, item.getName());
        ImageView zoomImg = helper.getView(R.id.life_order_img);
        GlideLoader.loadUrlImage(mContext, item.getImg_url(), helper.getView(R.id.life_order_img));
        LinearLayout rootLayout = helper.getView(R.id.root_layout);

        // Three equal cells fit in the screen width minus 86dp. For example, a 1080px screen at
        // density 3 gives 86dp = 258px, so each cell is (1080 - 258) / 3 = 274px.
        int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(86)) / 3;
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = width;
        // The existing params object is changed in place and then set again, so the view lays
        // itself out with the new width.
        rootLayout.setLayoutParams(layoutParams);

    }
}
