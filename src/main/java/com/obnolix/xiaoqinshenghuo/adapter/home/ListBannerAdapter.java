/*
 * Shows home page items as a plain list of banner images, one URL image per row. The adapter is
 * built with null data, which the base adapter replaces with an empty list until items are set.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.withdraw.HomePageItemData;

public class ListBannerAdapter extends BaseQuickAdapter<HomePageItemData, BaseViewHolder> {
    public ListBannerAdapter() {
        super(R.layout.layout_home_banner_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageItemData data) {
        // Each row loads only the item's img URL; no text or click handling is bound here.
        GlideLoader.loadUrlImage(mContext,data.getImg(),holder.getView(R.id.iv_banner));
    }

}
