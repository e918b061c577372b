/*
 * Binds an activity list that has an optional selection mode. Each row shows a title and the first
 * gallery image as its cover. When the item carries activity details, the row also shows the start
 * time, the applied and total counts, the place and a status button. A checkbox icon reflects each
 * item's check flag and is visible only after setShow(true). Taps on it go to the adapter's
 * child-click listener, so whoever holds the adapter toggles the flag and refreshes the list.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.product.ParadiseModel;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

public class ActivitiesListEditFragmentAdapter extends BaseQuickAdapter<ParadiseModel.DataBean, BaseViewHolder> {
    /**
     * Edit-mode flag that every convert call reads; it starts false, so checkboxes stay hidden
     * until setShow(true) is called.
     */
    private boolean isShow=false;

    public ActivitiesListEditFragmentAdapter(List<ParadiseModel.DataBean> data) {
        super(R.layout.item_activities_list_edit_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParadiseModel.DataBean item) {
        helper.setText(R.id.tv_title, item.getPage_title());
        if(!CheckUtils.isEmpty(item.getGallery_list())){
            GlideLoader.loadUrlImage(mContext, item.getGallery_list().get(0).getOriginal(), helper.getView(R.id.iv_cover));
        }
        // setGone with true makes the view visible and with false makes it GONE, so the checkbox
        // follows isShow.
        helper.setGone(R.id.iv_check, isShow)
                .setImageResource(R.id.iv_check, item.isCheck()? R.mipmap.ic_check : R.mipmap.ic_unchecked)
                .addOnClickListener(R.id.iv_check);

        ParadiseModel.DataBean.GoodsActivityVoBean goods_activity_vo = item.getGoods_activity_vo();
        if(goods_activity_vo==null){
            return;
        }
        helper.setText(R.id.tv_date, goods_activity_vo.getBegin_time());
        helper.setText(R.id.tv_participants_number, String.valueOf(goods_activity_vo.getApplied_num()));
        // The total gets a leading slash so the two views read as applied/total, e.g. 12 and "/30"
        // show as 12/30.
        helper.setText(R.id.tv_total_number, "/" + goods_activity_vo.getNum());
        helper.setText(R.id.tv_site, goods_activity_vo.getAddress());
        // Statuses 1, 2 and 3 get the greyed cancel background with the full, ended and
        // in-progress labels. Any other value, 0 included, falls to the default sign-up label on
        // the active background.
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

    public void setShow(boolean show) {
        isShow = show;
        // A full rebind is needed because visibility is set inside convert; without it, rows
        // already on screen keep their old checkbox state.
        notifyDataSetChanged();

    }
}
