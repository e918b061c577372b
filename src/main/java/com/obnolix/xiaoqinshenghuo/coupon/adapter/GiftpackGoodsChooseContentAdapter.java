/*
 * Lists gift pack options as checkable names. Taps on a name go to the child-click listener set by
 * the caller.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;

import java.util.List;

public class GiftpackGoodsChooseContentAdapter extends BaseQuickAdapter<GoodsPack, BaseViewHolder> {

    public GiftpackGoodsChooseContentAdapter(List<GoodsPack> data) {
        super(R.layout.item_choose_giftpack_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPack item) {
        helper.setText(R.id.libao_name, item.getName());
        helper.addOnClickListener(R.id.libao_name);
        // libao_name must be a Checkable view. Its state is reapplied from the item's checked flag
        // on every bind.
        helper.setChecked(R.id.libao_name, item.isChecked());
    }
}
