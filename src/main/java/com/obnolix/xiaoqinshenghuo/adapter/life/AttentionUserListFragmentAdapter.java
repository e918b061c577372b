/*
 * Binds followed-user records to a list row with the user's name and avatar and an action label.
 * Taps on that label are sent to the item-child click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.UserModel;

import java.util.List;

public class AttentionUserListFragmentAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public AttentionUserListFragmentAdapter(List<UserModel> data) {
        super(R.layout.item_attention_user_list_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        helper.setText(R.id.tv_name, item.getNicheng())
                .setText(R.id.tv_attention, item.isIsguanzhuwo() ? "互相关注" : "取消关注")
                .addOnClickListener(R.id.tv_attention);
        GlideLoader.loadUrlImage(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
