/*
 * Fills one grid cell per share target in a share popup, setting the cell's title and loading its
 * local icon resource through GlideLoader.
 */
package com.obnolix.xiaoqinshenghuo.adapter.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.store.ShareTypeInfo;

import java.util.List;

public class SharePopupAdapter extends BaseQuickAdapter<ShareTypeInfo, BaseViewHolder> {
    public SharePopupAdapter(List<ShareTypeInfo> data) {
        super(R.layout.layout_share_grid_item_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareTypeInfo item) {

        // The title id comes from another module's R class, so the cell layout must contain a view
        // with that id.
        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title,item.getTitle());
        GlideLoader.loadResImage(mContext, item.getResId(), helper.getView(R.id.type_icon));


    }


}
