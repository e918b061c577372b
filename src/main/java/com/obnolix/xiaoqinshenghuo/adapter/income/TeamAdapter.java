/*
 * Binds each team member row: the avatar is loaded through GlideLoader from the face field, then
 * nickname, mobile, fs, byqz, yjs and djs are written as text into their views.
 */
package com.obnolix.xiaoqinshenghuo.adapter.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.income.Team;

import java.util.List;

/**
 * 团队成员：头像、昵称、手机号、粉丝数、本月亲钻、已结算、待结算
 */
public class TeamAdapter extends BaseQuickAdapter<Team.DataDTO, BaseViewHolder> {

    public TeamAdapter(List<Team.DataDTO> data) {
        super(R.layout.item_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Team.DataDTO item) {
        GlideLoader.loadAvatar(mContext, item.getFace(), helper.getView(R.id.headimg));
        // Values go in exactly as the getters return them, so any formatting lives in the model.
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.phone, item.getMobile())
                .setText(R.id.fs, item.getFs())
                .setText(R.id.byqz, item.getByqz())
                .setText(R.id.yjs, item.getYjs())
                .setText(R.id.djs, item.getDjs());
    }
}
