/*
 * Binds tag chips for the header tag row, coloring each chip by its checked flag and showing its
 * name.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.List;

public class DiscoverListFragmentHeadTagAdapter extends BaseQuickAdapter<TagTypeInfo, BaseViewHolder> {

    public DiscoverListFragmentHeadTagAdapter(List<TagTypeInfo> data) {
        super(R.layout.item_discover_list_fragment_head_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagTypeInfo item) {
        RoundTextView view = helper.getView(R.id.tv_tag);
        // Each branch sets both the background and the text color so a recycled chip never mixes
        // two states. Checked chips are the accent color with white text, and unchecked chips are
        // white with gray text.
        if (item.isCheck()) {
            view.setBackGroundColor(mContext.getResources().getColor(R.color.color_agree));
            view.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            view.setBackGroundColor(mContext.getResources().getColor(R.color.white));
            view.setTextColor(mContext.getResources().getColor(R.color.color_gray_66));
        }
        helper.setText(R.id.tv_tag, item.getName());
    }
}
