/*
 * Binds fan records to a list row with name, avatar and a follow label. Taps on that label go to
 * the item-child click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.UserModel;

import java.util.List;

public class FansListFragmentAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public FansListFragmentAdapter(List<UserModel> data) {
        super(R.layout.item_fans_list_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        helper.setText(R.id.tv_name, item.getNicheng())
                .setText(R.id.tv_attention, item.isguanzhu()?"互相关注":"+ 关注")
                .addOnClickListener(R.id.tv_attention);
        GlideLoader.loadUrlImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
