/*
 * Renders notification records (follows, likes and comments) with avatar, name and time. The type
 * field then decides what the content text, the follow button and the cover image show. Each
 * handled branch sets all three views again because rows are recycled. Taps on the follow button,
 * name and avatar go to the child-click listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeMessageResponse
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class MessageAdapter : BaseQuickAdapter<LifeMessageResponse.Record, BaseViewHolder>(R.layout.layout_message_list_item) {

    override fun convert(helper: BaseViewHolder, item: LifeMessageResponse.Record?) {
        //加载头像
        GlideLoader.loadAvatar(mContext, item?.face, helper.getView<View>(R.id.iv_avatar) as ImageView)
        // tv_friend is shown only when fans and follow are both 1. iv_new is shown while status is
        // 0 or null. The follow button stays enabled unless follow is 1, including when the item
        // is null.
        helper.setText(R.id.tv_name, item?.nickName)
            .setText(R.id.tv_create_time, ProjectUtils.formatTimestamp((item?.createTime ?: 0) * 1000))
            .setGone(R.id.tv_friend, item?.fans == 1 && item.follow == 1)
            .setGone(R.id.iv_new, (item?.status ?: 0) == 0)
            .addOnClickListener(R.id.tv_follow)
            .addOnClickListener(R.id.tv_name)
            .addOnClickListener(R.id.iv_avatar)
            .setEnabled(R.id.tv_follow, item == null || item.follow != 1)

        val tvContent = helper.getView<TextView>(R.id.tv_sign)
        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        // A null item or any type other than 1, 2 or 3 matches no branch. Those rows keep the
        // content, follow and cover state left by whatever record used the recycled row before.
        when (item?.type) {
            1 -> {//关注
                tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvContent.text = "关注了你"
                tvFollow.visibility = View.VISIBLE
                ivCover.visibility = View.GONE
                // This branch runs only when item?.type was 1, so item is non-null here.
                if (item!!.fans == 1 && item.follow == 1) {//互相关注
                    tvFollow.setText(R.string.follow_each_other)
                    tvFollow.setTextColor(Color.parseColor("#999999"))
                    tvFollow.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
                } else {//被关注
                    tvFollow.setText(R.string.follow_by_other)
                    tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
                    tvFollow.setBackgroundResource(R.drawable.shape_btn_follow)
                }
            }

            2 -> {//点赞
                // A like shows only the like icon left of empty text, with the cover image taken
                // from the cover field.
                tvContent.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_life_comment_like_s, 0, 0, 0)
                tvContent.text = ""
                tvFollow.visibility = View.GONE
                ivCover.visibility = View.VISIBLE
                //加载封面
                GlideLoader.loadUrlImage(mContext, item?.cover,
                    helper.getView<View>(R.id.iv_cover) as ImageView)
            }
            3 -> {//评论
                tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // When isreply is 1, the reply target's name is prefixed. replyNickName X with
                // content "hi" gives "回复  X: hi". This branch loads its image from replyCover, not
                // cover.
                if (item!!.isreply ==1)
                    tvContent.text = "回复  "+item.replyNickName+": "+item.content
                else
                    tvContent.text = item.content
                tvFollow.visibility = View.GONE
                ivCover.visibility = View.VISIBLE
                //加载图片
                GlideLoader.loadUrlImage(
                    mContext, item.replyCover, ivCover
                )
            }

        }
    }


}
