/*
 * Binds member rows: avatar, name, profile, a live badge, and a follow button whose text and style
 * come from the follow/fans pair. showRemark switches every row to remark mode, where the remark
 * name is preferred, the remark icon is shown and the follow button is hidden. The flag is read at
 * bind time, so rows already on screen change only when they are rebound. Taps on the follow
 * button and the remark icon go to BaseQuickAdapter's child-click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity

class MembersAdapter : BaseQuickAdapter<LifeMemberEntity, BaseViewHolder>(R.layout.layout_member_list_item) {

    var showRemark = false

    override fun convert(helper: BaseViewHolder, entity: LifeMemberEntity) {
        var name = entity.nickName
        // A null remarkName falls back to nickName, but an empty remark string is kept and shows
        // blank.
        if (showRemark) name = entity.remarkName ?: entity.nickName
        helper.setText(R.id.tv_name, name)
            .setText(R.id.tv_sign, entity.profile)
            .setGone(R.id.iv_remark, showRemark)
            .setGone(R.id.tv_live_status, entity.liveId != null)
            .addOnClickListener(R.id.tv_follow)
            .addOnClickListener(R.id.iv_remark)
        //加载头像
        GlideLoader.loadAvatar(mContext, entity.face, helper.getView<View>(R.id.iv_avatar) as ImageView)

        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        // Both ids default to "" when null. So when no user info is loaded, a row with no userId
        // counts as the user's own and its follow button is hidden.
        val myId = MyApplication.getUserInfo()?.uid ?: ""
        val userId = entity.userId ?: ""
        if (userId == myId){
            tvFollow.visibility = View.GONE
        }else
            tvFollow.visibility = if (showRemark) View.GONE else View.VISIBLE
        // There are four states. follow=1 and fans=1 is mutual, follow=1 alone is followed, fans=1
        // alone is followed-by, and neither is plain follow. The two followed states share the
        // grey style, and the two unfollowed states share the white-text filled button.
        if (entity.follow == 1) {//已关注
            if (entity.fans == 1) {//互相关注
                tvFollow.setText(R.string.follow_each_other)
                tvFollow.setTextColor(Color.parseColor("#999999"))
                tvFollow.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
            } else {//我关注
                tvFollow.setText(R.string.followed)
                tvFollow.setTextColor(Color.parseColor("#999999"))
                tvFollow.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
            }
        } else {//未关注
            if (entity.fans == 1) {//被关注
                tvFollow.setText(R.string.follow_by_other)
                tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
                tvFollow.setBackgroundResource(R.drawable.shape_btn_follow)
            } else {//未关注
                tvFollow.setText(R.string.follow)
                tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
                tvFollow.setBackgroundResource(R.drawable.shape_btn_follow)
            }
        }
    }
}
