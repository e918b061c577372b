/*
 * Renders category tabs whose look depends on a SparseBooleanArray owned by the caller and keyed
 * by adapter position. A true entry gives the selected background and text colours; anything else
 * gives the default pair.
 */
package com.obnolix.xiaoqinshenghuo.integral.adapter;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsType;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.List;

public class JFCategoryAdapter extends BaseQuickAdapter<GoodsType, BaseViewHolder> {
    /**
     * Holds the caller's array itself, so the caller changes the selection by editing the array
     * and rebinding the affected rows. Positions with no entry read as false.
     */
    private SparseBooleanArray booleanArray;

    public JFCategoryAdapter(List<GoodsType> data, SparseBooleanArray booleanArray) {
        super(R.layout.layout_tab_jf_category, data);
        this.booleanArray = booleanArray;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsType item) {
        RoundTextView roundTextView = helper.getView(R.id.c_name);
        if (booleanArray.get(helper.getAdapterPosition())) {
            roundTextView.setBackGroundColor(mContext.getResources().getColor(R.color.color_FFEAD1));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.color_FE631A));

        } else {
            roundTextView.setBackGroundColor(mContext.getResources().getColor(R.color.color_F0F0F0));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.color_gray_99));
        }
        helper.setText(R.id.c_name, item.getName());
    }
}
