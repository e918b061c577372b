/*
 * Binds ProductModel goods entries to item_paradise_list_fragment rows: title, first gallery image
 * as cover, and, when an activity object exists, its open and close time, applied over total
 * count, address and a status button. Rows carry no check icon, and a status outside 1 to 3 shows
 * a scan-to-buy label rather than a booking one.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.product.ProductModel;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

public class ParadiseListFragmentAdapter extends BaseQuickAdapter<ProductModel.DataBean.GoodsDataBean, BaseViewHolder> {

    public ParadiseListFragmentAdapter(List<ProductModel.DataBean.GoodsDataBean> data) {
        super(R.layout.item_paradise_list_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductModel.DataBean.GoodsDataBean item) {
        helper.setText(R.id.tv_title, item.getPage_title());
        // Only the first gallery entry is used; when CheckUtils reports the list empty, the cover
        // is left as it was.
        if (!CheckUtils.isEmpty(item.getGallery_list())) {
            GlideLoader.loadUrlImage(mContext, item.getGallery_list().get(0).getOriginal() , (ImageView) helper.getView(R.id.iv_cover));
        }

        ProductModel.DataBean.GoodsDataBean.GoodsActivityVoBean vo = item.getGoods_activity_vo();
        // Without an activity object the time, count, address and button views are not bound for
        // this row.
        if (vo == null) {
            return;
        }
        //时间
        helper.setText(R.id.tv_time, vo.getOpen_time() + "～" + vo.getClose_time());
        //参与人数
        helper.setText(R.id.tv_participants_number, String.valueOf(vo.getApplied_num()));
        //总人数
        helper.setText(R.id.tv_total_number, "/" + vo.getNum());
        //详细地址
        helper.setText(R.id.tv_site, vo.getAddress());
        //按钮
        switch (vo.getActivity_status()) {
            case 1:
                helper.setText(R.id.tv_button, "已满员").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 2:
                helper.setText(R.id.tv_button, "已结束").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 3:
                helper.setText(R.id.tv_button, "进行中").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            // Any status other than 1, 2 or 3 lands here, e.g. 0, and gets the scan-to-buy label
            // on the active background instead of the cancel one.
            default:
                helper.setText(R.id.tv_button, "扫码购买").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_bg);
                break;
        }
    }
}
