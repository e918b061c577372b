/*
 * Binds note records into the same cell layout as the main notes grid, but sets only the like and
 * browse counts, the cover from getCover and the like icon. The title, the play icon and the
 * review badge are never touched, so they keep whatever the layout or a recycled row left.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

public class NotesTypeCollectionAdapter extends BaseQuickAdapter<NoteRecordEntity, BaseViewHolder> {

    public NotesTypeCollectionAdapter() {
        super(R.layout.item_notes_type_video, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteRecordEntity item) {
        helper.setText(R.id.tv_like, ProjectUtils.formatNumber(item.getPraisedNum()))
                .setText(R.id.tv_browse, ProjectUtils.formatNumber(item.getBrowseNum()))
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_browse);
        GlideLoader.loadUrlImage(mContext, item.getCover(), (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        // Unliked cells use R.mipmap.xin here, not the xin_white used by the main notes grid.
        ProjectUtils.setTextStartDrawable((TextView) helper.getView(R.id.tv_like), mContext, item.getIspraised() == 1 ? R.mipmap.shoucang_xin : R.mipmap.xin);
    }


}
