/*
 * Binds product goods that carry activity details into the plain activity list. Each row shows a
 * title and the first gallery image as its cover. When present, it also shows the start time, the
 * applied over total count, the address and a status button. The row logic matches the edit
 * variant but has no checkbox or selection state.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

public class ActivitiesListFragmentAdapter extends BaseQuickAdapter<ProductModel.DataBean.GoodsDataBean, BaseViewHolder> {


    public ActivitiesListFragmentAdapter(List<ProductModel.DataBean.GoodsDataBean> data) {
        super(R.layout.item_activities_list_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel.DataBean.GoodsDataBean item) {
        helper.setText(R.id.tv_title, item.getPage_title());
        // The cover is loaded only when the gallery list has at least one entry, and the first
        // image's original URL is used.
        if(!CheckUtils.isEmpty(item.getGallery_list())){
            GlideLoader.loadUrlImage(mContext, item.getGallery_list().get(0).getOriginal(), helper.getView(R.id.iv_cover));
        }
        ProductModel.DataBean.GoodsDataBean.GoodsActivityVoBean goods_activity_vo = item.getGoods_activity_vo();
        // Items without activity details stop here, leaving the date, counts, site and button
        // untouched.
        if(goods_activity_vo==null){
            return;
        }
        helper.setText(R.id.tv_date, goods_activity_vo.getBegin_time());
        helper.setText(R.id.tv_participants_number, String.valueOf(goods_activity_vo.getApplied_num()));
        helper.setText(R.id.tv_total_number,  "/" + goods_activity_vo.getNum());
        helper.setText(R.id.tv_site, goods_activity_vo.getAddress());



        // 1 maps to full, 2 to ended and 3 to in progress, all on the cancel background. Any other
        // code shows the sign-up label on the normal button background.
        switch (goods_activity_vo.getActivity_status()) {
            case 1:
                helper.setText(R.id.tv_button, "已满员")
                        .setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 2:
                helper.setText(R.id.tv_button, "已结束")
                        .setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 3:
                helper.setText(R.id.tv_button, "进行中")
                        .setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            default:
                helper.setText(R.id.tv_button, "报名中")
                        .setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_bg);
                break;
        }

    }
}
