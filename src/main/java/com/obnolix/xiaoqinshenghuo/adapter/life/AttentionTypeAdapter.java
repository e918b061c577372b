/*
 * Binds note records into a multi-type list and picks each row's layout from the record's item
 * type: type 0 gets the image layout, and types 1 and 2 share the video layout. Every row shows
 * the nickname, cover and avatar. Types 0 and 1 add the title and a count badge with a heart,
 * while type 2 titles the row as that user's live room and hides the badge.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NotesModel;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.List;

/**
 * 关注 分类显示
 */

public class AttentionTypeAdapter extends BaseMultiItemQuickAdapter<NotesModel, BaseViewHolder> {


    public AttentionTypeAdapter(List<NotesModel> data) {
        super(data);
        // These keys must match the values NotesModel.getItemType returns, since a type with no
        // registered layout cannot be inflated.
        addItemType(0, R.layout.item_dicover_type_image);
        addItemType(1, R.layout.item_dicover_type_video);
        addItemType(2, R.layout.item_dicover_type_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotesModel item) {
        helper.setText(R.id.tv_name, item.getBozhu_nicheng())
                .addOnClickListener(R.id.tv_attention);
        GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        GlideLoader.loadUrlImage(mContext, item.getBozhu_photo(), (ImageView) helper.getView(R.id.iv_avatar));

        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
            case 1:
                helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_attention, item.getGuankanNumString());
                // setGone(id, true) makes the view visible. Both branches set visibility
                // explicitly because rows of the video layout are recycled between types 1 and 2.
                helper.setGone(R.id.tv_attention, true);
                // The filled heart marks a collected note and the outline heart marks one that is
                // not.
                ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_attention), mContext, item.isCollection() ? R.mipmap.shoucang_xin : R.mipmap.xin);
                break;
            case 2:
                helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getBozhu_nicheng() + "的直播间");
                helper.setGone(R.id.tv_attention, false);
                break;
        }

    }
}
