/*
 * Fills home page category cells with a name and an image loaded by URL. The adapter is built with
 * null data, which the base adapter turns into an empty list. Items are supplied later through the
 * adapter's data-setting methods.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.withdraw.HomePageItemData;

public class CategoryAdapter extends BaseQuickAdapter<HomePageItemData, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.layout_home_category_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemData item) {
        helper.setText(R.id.cityTv, item.getName());
        GlideLoader.loadUrlImage(mContext,item.getImg(),helper.getView(R.id.avatar));
    }
}
