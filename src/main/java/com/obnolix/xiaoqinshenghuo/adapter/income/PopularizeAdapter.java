/*
 * Binds PromoteIncomeData orders to item_promote rows: goods name, order time, image, a reward
 * line with its icon, and a live tag. The showStatus string given at construction decides whether
 * the state badge is worked out. When it is empty, the tag background and the status view follow
 * frozen_state; otherwise the status view stays hidden.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.PromoteIncomeData;

import java.util.List;

public class PopularizeAdapter extends BaseQuickAdapter<PromoteIncomeData.DataDTO, BaseViewHolder> {
    private String showStatus;
    public PopularizeAdapter(List<PromoteIncomeData.DataDTO> data,String showStatus) {
        super(R.layout.item_promote, data);
        this.showStatus = showStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteIncomeData.DataDTO item) {
        helper.setText(R.id.name,item.getGoods_name())
                .setText(R.id.time,"下单时间:"+item.getCreate_time());
        GlideLoader.loadUrlImage(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.img));
        // Status is hidden and the tag shown first on every bind, so each branch below only needs
        // to change what differs for this item.
        helper.setVisible(R.id.status,false);
        helper.setGone(R.id.tag,true);
        // showStatus must not be null; only an empty value turns on the badge choice below.
        if (showStatus.isEmpty()){
            // frozen_state 1 uses ic_yjs, 2 shows the status view and uses ic_djs, and any other
            // value uses ic_djs without the status view.
            if (item.getFrozen_state() == 1){
                helper.setBackgroundRes(R.id.tag,R.drawable.ic_yjs);
            }else if (item.getFrozen_state() == 2){
                helper.setVisible(R.id.status,true);
                helper.setBackgroundRes(R.id.tag,R.drawable.ic_djs);
            }else {
                helper.setBackgroundRes(R.id.tag,R.drawable.ic_djs);
            }
        }else {
            helper.setVisible(R.id.status,false);
        }
        // State 2 removes the tag from layout whatever showStatus is, leaving only the status view
        // from the branch above when that branch ran.
        if (item.getFrozen_state() == 2){
            helper.setGone(R.id.tag,false);
        }
        // Source 0 labels the amount as a share reward with the share icon; any other source
        // labels it as promotion income with the other icon.
        if (item.getSource() == 0){
            helper.setText(R.id.all_income, "分享奖励:  ¥ "+item.getPay_back());
            GlideLoader.loadResImage(mContext, R.drawable.ic_income_share, (ImageView) helper.getView(R.id.income_img));
        }else {
            helper.setText(R.id.all_income, "宣传收益:  ¥ "+item.getPay_back());
            GlideLoader.loadResImage(mContext, R.drawable.ic_income_cb, (ImageView) helper.getView(R.id.income_img));
        }
        // 显示直播标签
        helper.setGone(R.id.tag_zb,!TextUtils.isEmpty(item.getLive_id()));
    }
}
