/*
 * Binds each beauty option to a row showing its name and image, and colours the name yellow when
 * the option's pitchOn flag is set and white otherwise.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.live.BeautyBean;

import java.util.List;

public class BeautyAdapter extends BaseQuickAdapter<BeautyBean, BaseViewHolder> {
    public BeautyAdapter(List<BeautyBean> data) {
        super(R.layout.item_beauty, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyBean item) {
        // The text colour is set on every bind in both branches, so a recycled row never keeps the
        // highlight from an earlier option.
        helper.setText(R.id.beauty, item.name)
                .setImageResource(R.id.filter_image, item.img)
                .setTextColor(R.id.beauty, item.pitchOn ? mContext.getResources().getColor(R.color.voice_yellow) : mContext.getResources().getColor(R.color.white));
    }

}
