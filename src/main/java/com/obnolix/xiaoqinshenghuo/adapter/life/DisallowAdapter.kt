/*
 * Binds blacklist member rows with name, profile and avatar. It turns tv_follow into a toggle
 * label whose text and style come from the disallow flag, and clicks on it reach the child-click
 * listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity

/**
 * @description 黑名单列表adapter
 */
class DisallowAdapter : BaseQuickAdapter<LifeMemberEntity, BaseViewHolder>(R.layout.layout_member_list_item) {

    override fun convert(helper: BaseViewHolder, entity: LifeMemberEntity) {
        helper.setText(R.id.tv_name, entity.nickName)
            .setText(R.id.tv_remark, entity.profile)
            .setGone(R.id.iv_remark, false)
            .addOnClickListener(R.id.tv_follow)
        GlideLoader.loadAvatar(mContext, entity.face, helper.getView(R.id.iv_avatar))
        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        // Any value other than 1, such as 0, counts as not blocked and offers the block action.
        if (entity.disallow != 1) {
            tvFollow.text = "拉黑"
            tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
            tvFollow.setBackgroundResource(R.drawable.shape_btn_follow)
        } else {
            tvFollow.text = "解除拉黑"
            tvFollow.setTextColor(Color.parseColor("#999999"))
            tvFollow.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
        }
    }
}
