/*
 * Renders mixed search results (users, music and topics) in one list, each kind with its own
 * layout. The init block registers the three type constants against their layouts, and the library
 * picks a layout from the type each item reports. convert then switches on the view holder's type
 * to fill the matching views. Follow, cover, use and join controls are registered as child clicks,
 * so the host screen's child-click handler performs those actions.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.SearchListEntity
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils

class SearchListAdapter : BaseMultiItemQuickAdapter<SearchListEntity, BaseViewHolder>(null) {

    /**
     * These values must match the types the search result items report, since only these three
     * have layouts.
     */
    companion object {
        const val SEARCH_TYPE_MEMBER = 1
        const val SEARCH_TYPE_MUSIC = 2
        const val SEARCH_TYPE_TOPIC = 3
    }

    init {
        addItemType(SEARCH_TYPE_MEMBER, R.layout.layout_search_member_item)
        addItemType(SEARCH_TYPE_MUSIC, R.layout.layout_search_music_item)
        addItemType(SEARCH_TYPE_TOPIC, R.layout.layout_search_topic_item)
    }


    override fun convert(helper: BaseViewHolder, item: SearchListEntity?) {
        when (helper.itemViewType) {
            SEARCH_TYPE_MEMBER -> {//用户
                GlideLoader.loadAvatar(mContext, item?.member?.face, helper.getView(R.id.iv_avatar))
                val wvTagFollow: TextView? = helper.getView(R.id.tv_follow)
                // The follow button is hidden on the current user's own entry. If both ids are
                // null, for example a null member while getUserInfo() returns null, they also
                // compare equal and the button is hidden.
                if (item?.member?.userId == MyApplication.getUserInfo()?.uid) {
                    wvTagFollow?.visibility = View.GONE
                } else {
                    wvTagFollow?.visibility = View.VISIBLE
                    // There are four states. Follow and fans both 1 shows mutual follow, and
                    // follow alone shows followed; both use gray text on the same background. Fans
                    // alone shows follow-back, and neither shows follow; both use white text on
                    // the follow background.
                    if (item?.member?.follow == 1) {
                        if (item.member?.fans == 1) {
                            wvTagFollow?.setText(R.string.follow_each_other)
                            wvTagFollow?.setTextColor(Color.parseColor("#999999"))
                            wvTagFollow?.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
                        } else {
                            wvTagFollow?.setText(R.string.followed)
                            wvTagFollow?.setTextColor(Color.parseColor("#999999"))
                            wvTagFollow?.setBackgroundResource(R.drawable.shape_btn_follow_each_other)
                        }
                    } else {
                        if (item?.member?.fans == 1) {
                            wvTagFollow?.setText(R.string.follow_by_other)
                            wvTagFollow?.setTextColor(Color.parseColor("#FFFFFF"))
                            wvTagFollow?.setBackgroundResource(R.drawable.shape_btn_follow)
                        } else {
                            wvTagFollow?.setText(R.string.follow)
                            wvTagFollow?.setTextColor(Color.parseColor("#FFFFFF"))
                            wvTagFollow?.setBackgroundResource(R.drawable.shape_btn_follow)
                        }
                    }
                }
                // The live badge appears only when liveId is non-empty, and a missing fansNum is
                // formatted as 0.
                helper.addOnClickListener(R.id.tv_follow)
                        .setGone(R.id.iv_live, item?.member?.liveId.isNullOrEmpty() == false)
                        .setText(R.id.tv_name, item?.member?.nickName)
                        .setText(R.id.tv_profile, item?.member?.profile)
                        .setText(R.id.tv_fans_num, mContext.getString(R.string.search_fans_count_format, ProjectUtils.formatNumber(item?.member?.fansNum ?: 0)))
            }
            SEARCH_TYPE_MUSIC -> {//音乐
                GlideLoader.loadUrlImage(mContext, item?.musice?.cover, helper.getView(R.id.iv_cover))
                // playState drives the controls. 0 hides the play icon and shows the progress bar.
                // Any other value shows the icon and hides the bar, and 1 switches the icon to
                // ic_life_unselected. A null item or playState counts as not 0, so the icon shows.
                // duration and count go into the format unchanged.
                helper.addOnClickListener(R.id.fl_cover)
                        .addOnClickListener(R.id.tv_used)
                        .setText(R.id.tv_title, item?.musice?.title)
                        .setText(R.id.tv_author, item?.musice?.author)
                        .setImageResource(R.id.iv_play, if (item?.musice?.playState == 1) R.mipmap.ic_life_unselected else R.mipmap.ic_life)
                        .setGone(R.id.iv_play, item?.musice?.playState != 0)
                        .setGone(R.id.pb, item?.musice?.playState == 0)
                        .setText(R.id.tv_time, mContext.getString(R.string.music_count_format, item?.musice?.duration, item?.musice?.count))


            }
            SEARCH_TYPE_TOPIC -> {//话题
                // A missing or empty picture falls back to the bundled topic image instead of
                // loading a URL.
                if (item?.topic?.picture.isNullOrEmpty()) {
                    helper.setImageResource(R.id.iv_cover, R.mipmap.ic_life_topic_customer)
                } else {
                    GlideLoader.loadUrlImage(mContext, item?.topic?.picture, helper.getView(R.id.iv_cover))
                }
                // A missing noteNum is formatted as 0.
                helper.addOnClickListener(R.id.tv_join)
                        .setText(R.id.tv_title, item?.topic?.name)
                        .setText(R.id.tv_time, mContext.getString(R.string.topic_count_format,
                                ProjectUtils.formatNumber(item?.topic?.noteNum ?: 0)))
            }
        }
    }
}
