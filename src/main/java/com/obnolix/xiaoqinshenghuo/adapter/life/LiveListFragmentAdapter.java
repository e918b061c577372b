/*
 * Binds each live room into a list row. The title is the host nickname followed by "的直播间". The row
 * also shows the viewer-count string, the host name and the cover image.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.live.LiveModel;

import java.util.List;

public class LiveListFragmentAdapter extends BaseQuickAdapter<LiveModel, BaseViewHolder> {

    public LiveListFragmentAdapter(@Nullable List<LiveModel> data) {
        super(R.layout.item_live_list_fragment, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel item) {
        // tv_title, tv_number and iv_cover resolve through the xiaozhibo module's R class, while
        // tv_userName uses the app's R. The item_live_list_fragment layout must therefore hold
        // views with all four ids.
        helper.setText(com.tencent.qcloud.xiaozhibo.R.id.tv_title, item.getBozhu_nicheng() + "的直播间")
                .setText(com.tencent.qcloud.xiaozhibo.R.id.tv_number,item.getGuankanNumString())
                .setText(R.id.tv_userName,item.getBozhu_nicheng());

        // R.mipmap.ic_empty is passed with the cover URL as the fallback image for this cover.
        GlideLoader.loadUrlImage(mContext,item.getCover(), R.mipmap.ic_empty, (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
    }


}
