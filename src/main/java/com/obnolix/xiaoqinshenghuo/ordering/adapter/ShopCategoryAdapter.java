/*
 * Draws the shop's category list and highlights the rows whose positions are true in a
 * SparseBooleanArray shared with the caller. The caller owns and updates that array. The highlight
 * only moves when the rows are bound again.
 */
package com.obnolix.xiaoqinshenghuo.ordering.adapter;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.ordering.model.ShopDetails;

import java.util.List;

/**
 * 店铺分类
 */
public class ShopCategoryAdapter extends BaseQuickAdapter<ShopDetails.GoodsClassifyDTO, BaseViewHolder> {
    /**
     * Held by reference, not copied. Positions with no entry read as false, so rows default to
     * unselected.
     */
    private SparseBooleanArray booleanArray;

    public ShopCategoryAdapter(List<ShopDetails.GoodsClassifyDTO> data, SparseBooleanArray mSelectedPositions) {
        super(R.layout.item_shop_category, data);
        booleanArray = mSelectedPositions;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopDetails.GoodsClassifyDTO item) {
        helper.setText(R.id.name, item.getClassify_name());
        if (booleanArray.get(helper.getAdapterPosition())) {
            // A selected first row uses ic_category_01, and any other selected row uses
            // bg_selected_category. Unselected rows get a flat grey background and grey text.
            if (helper.getLayoutPosition() == 0) {
                helper.setBackgroundRes(R.id.bg, R.drawable.ic_category_01);
            } else {
                helper.setBackgroundRes(R.id.bg, R.drawable.bg_selected_category);
            }
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color_agree));
        } else {
            helper.setBackgroundColor(R.id.bg, mContext.getResources().getColor(R.color.color_F5F5F5));
            helper.setTextColor(R.id.name, mContext.getResources().getColor(R.color.color_gray_66));
        }

    }
}
