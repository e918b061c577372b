/*
 * Multi-type adapter for notes: item type 0 inflates the image layout, and types 1 and 2 share the
 * video layout. convert never branches on the type, so every layout must define tv_like, tv_browse
 * and iv_cover. The counts come as preformatted strings, and isCollection drives the like icon.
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

public class NotesTypeFollowAdapter extends BaseMultiItemQuickAdapter<NotesModel, BaseViewHolder> {

    public NotesTypeFollowAdapter(List<NotesModel> data) {
        // The row type of each NotesModel picks which layout registered below is inflated.
        super(data);
        addItemType(0, R.layout.item_notes_type_iamge);
        addItemType(1, R.layout.item_notes_type_video);
        addItemType(2, R.layout.item_notes_type_video);


    }

    @Override
    protected void convert(BaseViewHolder helper, NotesModel item) {
        helper.setText(R.id.tv_like, item.getCollectionNumString())
                .setText(R.id.tv_browse, item.getGuankanNumString())
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_browse);
        GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        // The icon follows isCollection rather than a praised flag; true shows shoucang_xin.
        ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_like), mContext, item.isCollection() ? R.mipmap.shoucang_xin : R.mipmap.xin_white);
    }


}
