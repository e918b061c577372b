/*
 * Binds home recommendation cards of three kinds, choosing the layout from each Detail's itemType
 * and filling views from only the first entry of its models list. Images go through GlideLoader,
 * and an empty string is passed when a URL is missing.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.CustomConfigEntity

class HomeRecommendAdapter : BaseMultiItemQuickAdapter<CustomConfigEntity.Detail, BaseViewHolder>(null) {

    /**
     * Types 0, 1 and 2 select the note, goods and custom layouts; convert binds only these three.
     */
    init {
        addItemType(0, R.layout.layout_home_recommend_note)
        addItemType(1, R.layout.layout_home_recommend_goods)
        addItemType(2, R.layout.layout_home_recommend_custom)
    }

    override fun convert(helper: BaseViewHolder, item: CustomConfigEntity.Detail?) {

        when (item?.itemType) {
            //note
            0->{
                // The flag given to setGone means visible: the live badge shows only for type 9
                // and the tag only for types 7 and 8, where 7 picks icon_home_jx and 8 picks
                // icon_home_zr.
                helper.setGone(R.id.ll_live,item?.type==9)
                    .setGone(R.id.iv_tag,item?.type==7||item?.type==8)
                    .setText(R.id.tv_user_name,item?.models?.firstOrNull()?.nickName)
                    .setText(R.id.tv_title,item?.models?.firstOrNull()?.name)
                    .setImageResource(R.id.iv_tag,if (item?.type==7) R.mipmap.icon_home_jx else R.mipmap.icon_home_zr)
                // Cover corners are rounded by 5 dp, converted to pixels for the current screen
                // density.
                GlideLoader.loadRoundUrlImage(
                    mContext,
                    item?.models?.firstOrNull()?.bgUrl ?: "",
                    ConvertUtils.dp2px(5F),
                    helper.getView(R.id.iv_cover))
                GlideLoader.loadAvatar(mContext,
                    item?.models?.firstOrNull()?.face?:"",helper.getView(R.id.iv_avatar))
                GlideLoader.loadAssetWebp(mContext,"ttlive_ktv_in_random.webp",helper.getView(R.id.iv_livtag))

            }
            //goods
            1->{
                helper.setText(R.id.tv_goods_name,item?.models?.firstOrNull()?.name)
                    .setText(R.id.tv_goods_price,item?.models?.firstOrNull()?.price)
                GlideLoader.loadUrlImage(mContext,item?.models?.firstOrNull()?.bgUrl?:"",helper.getView(R.id.iv_cover))
            }
            //customization
            2->{
                GlideLoader.loadRoundUrlImage(mContext,item?.models?.firstOrNull()?.bgUrl?:"",ConvertUtils.dp2px(5F),helper.getView(R.id.iv_cover))
            }
        }
    }
}
