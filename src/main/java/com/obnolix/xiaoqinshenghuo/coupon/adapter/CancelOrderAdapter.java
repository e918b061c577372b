/*
 * Binds cancellation reasons as checkable rows, copying each item's isCheck flag into the checked
 * state of the name view. Changing the selection means updating the items and rebinding them.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.CancelData;

import java.util.List;

public class CancelOrderAdapter extends BaseQuickAdapter<CancelData, BaseViewHolder> {
    public CancelOrderAdapter(List<CancelData> data) {
        super(R.layout.item_reason,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelData item) {
        helper.setText(R.id.name,item.getName());
        helper.setChecked(R.id.name,item.isCheck());
    }
}
