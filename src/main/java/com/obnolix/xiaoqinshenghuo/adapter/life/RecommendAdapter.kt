/*
 * Binds recommended users: name, description, avatar, a follow control, and a nested horizontal
 * list of their notes. The follow state picks between the follow button and an arrow. formatDesc
 * derives the description from the same follow/fans pair. Follow taps go to the child-click
 * listener.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity

class RecommendAdapter : BaseQuickAdapter<LifeRecommendEntity, BaseViewHolder>(
    R.layout.layout_recommend_guys_item
) {
    override fun convert(helper: BaseViewHolder, entity: LifeRecommendEntity?) {
        helper.addOnClickListener(R.id.tv_follow)
            .setText(R.id.tv_name, entity?.nickName)
            .setText(R.id.tv_recommend_desc, formatDesc(entity))

        //加载头像
        GlideLoader.loadAvatar(
            mContext, entity?.face, helper.getView<View>(R.id.iv_avatar) as ImageView
        )
        val ibFollow = helper.getView<TextView>(R.id.tv_follow)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        // When already following, only the arrow shows. Otherwise the button reads "回关" if they
        // follow the user (fans 1) and "关注" if not.
        if (entity?.follow == 1) {//已关注
            ibFollow.visibility = View.GONE
            ivArrow.visibility = View.VISIBLE
        } else {
            ibFollow.visibility = View.VISIBLE
            ivArrow.visibility = View.GONE
            if (entity?.fans == 1) {
                ibFollow.text = "回关"
            } else
                ibFollow.text = "关注"
        }

        //设置视频列表
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val noteInfos: List<NoteRecordEntity>? = entity?.noteInfos
        // Only a non-null empty list hides the nested list and returns early. A null noteInfos
        // still shows the list, with an empty RecommendSubAdapter. A new adapter and layout
        // manager are created on every bind.
        if (null != noteInfos && noteInfos.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }
        recyclerView.visibility = View.VISIBLE
        recyclerView.adapter = RecommendSubAdapter(noteInfos ?: listOf())
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * The result comes from follow and fans. Both 1 gives "通讯录好友". follow alone gives the profile,
     * or "" if it is null. fans alone gives "他关注了你". Neither gives the profile, or "" if it is
     * empty, and a null entity also gives "". follow == 1 implies a non-null entity, which is why
     * the inner branch reads entity.fans directly.
     */
    private fun formatDesc(entity: LifeRecommendEntity?): String {
        return if (entity?.follow == 1) {
            if (entity.fans == 1)
                "通讯录好友"
            else
                entity.profile ?: ""
        } else {
            if (entity?.fans == 1)
                "他关注了你"
            else
                if (null != entity && !entity.profile.isNullOrEmpty()) entity.profile!! else ""
        }
    }
}
