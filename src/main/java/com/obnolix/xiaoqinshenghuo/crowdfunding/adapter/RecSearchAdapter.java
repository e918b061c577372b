/*
 * Fills a ranked hot-recommendation list in which each row shows the item's icon and config name
 * with a rank number. The rank is the row's layout position plus one, and its colour marks the
 * first three rows apart from the rest.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.List;

public class RecSearchAdapter extends BaseQuickAdapter<HotRecommend, BaseViewHolder> {

    public RecSearchAdapter(List<HotRecommend> data) {
        super(R.layout.layout_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotRecommend item) {
        GlideLoader.loadUrlImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.tag));
        helper.setText(R.id.content, item.getConfig_name());

        // Layout positions start at 0, so the first row shows "1"; the empty-string concatenation
        // turns the int into text.
        helper.setText(R.id.number, (helper.getLayoutPosition() + 1) + "");
        // Positions 0, 1 and 2 each get their own colour and every later row falls back to grey,
        // so position 4 shows "5" in gray_99.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.number, mContext.getResources().getColor(R.color.color_price));
        } else {
            if (1 == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.number, mContext.getResources().getColor(R.color.color_fa5b39));
            } else if (2 == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.number, mContext.getResources().getColor(R.color.color_FFFFBB50));
            } else {
                helper.setTextColor(R.id.number, mContext.getResources().getColor(R.color.color_gray_99));
            }
        }
    }
}
