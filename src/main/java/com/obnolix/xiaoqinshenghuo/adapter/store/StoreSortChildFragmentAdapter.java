/*
 * Fills one product card per search result in a store category list. It also lets callers remove a
 * card by goods id. convert writes the sales count, name, price, offset price and payback text,
 * then shows or hides the payback and offset views depending on their values.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

public class StoreSortChildFragmentAdapter extends BaseQuickAdapter<GoodsSearchModel.DataBean, BaseViewHolder> {
    public StoreSortChildFragmentAdapter(List<GoodsSearchModel.DataBean> data) {
        super(R.layout.item_home_fragment, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchModel.DataBean item) {

        // The offset price is joined with "" so that its string is shown as it is. A null value
        // would show "null", but the check below hides that view when the value is null.
        helper.setText(R.id.tv_sales, "销量: " + item.getBuy_count())
                .setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getName())
                .setText(R.id.tv_price, "¥ " + item.getPrice())
                .setText(R.id.qinzuan, item.getOffset_price() + "")
                .setText(R.id.tv_tag, "¥" + ProjectUtils.getPayBack(item.getPayback()));

        // setGone with true makes the view visible and false hides it, so the payback row appears
        // only when payback is above zero.
        if (item.getPayback() > 0.00) {
            helper.setGone(R.id.ll_payback, true);

        } else {
            helper.setGone(R.id.ll_payback, false);
        }

        // Only the exact strings "0", "0.0" and "0.00" count as zero. A value such as "0.000" or "
        // 0" would still be shown.
        if (item.getOffset_price() != null && !item.getOffset_price().equals("0.00") && !item.getOffset_price().equals("0") && !item.getOffset_price().equals("0.0")) {
            helper.setGone(R.id.qinzuan, true);


        } else {
            helper.setGone(R.id.qinzuan, false);
        }

        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));

    }

    /**
     * Compares the goods id, as a string, with each item's goods_id and removes only the first
     * match. For example, goods_id 42 matches an item whose goods_id is "42". If there is no
     * match, position stays -1 and nothing is removed.
     */
    public void removeById(int goods_id) {

        int position = -1;

        for (int i = 0; i < getData().size(); i++) {
            GoodsSearchModel.DataBean goodsListBean = getData().get(i);
            if (TextUtils.equals(goods_id + "", goodsListBean.getGoods_id())) {
                position = i;
                break;
            }
        }

        if (position > -1 && position < getData().size()) {
            remove(position);
        }
    }
}
