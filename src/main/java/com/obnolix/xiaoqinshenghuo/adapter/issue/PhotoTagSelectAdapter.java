/*
 * Shows each selected tag's name in an item_photo_tag row. No click handling is registered here,
 * so removing a tag on tap is wired by the host page.
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;

import java.util.List;

/**
 * 已选中的标签（横向列表），点击某项由页面将其移除
 */
public class PhotoTagSelectAdapter extends BaseQuickAdapter<TagTypeInfo, BaseViewHolder> {

    public PhotoTagSelectAdapter(List<TagTypeInfo> data) {
        super(R.layout.item_photo_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagTypeInfo item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
