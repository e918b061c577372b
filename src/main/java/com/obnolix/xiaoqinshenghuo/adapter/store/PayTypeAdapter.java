/*
 * Fills one row per payment option in a payment type list. Each row shows a checked or unchecked
 * mark, a title and an icon resource.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.store.PayTypeInfo;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeInfo, BaseViewHolder> {
    public PayTypeAdapter(List<PayTypeInfo> data) {
        super(R.layout.item_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeInfo item) {

        // The mark is redrawn from isCheck on every bind, so changing selection means updating the
        // items and refreshing the adapter.
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_unchecked);
        }
        // The title view id comes from another module's R class, so the row layout must contain
        // that id.
        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_icon, item.getRes());
    }
}
