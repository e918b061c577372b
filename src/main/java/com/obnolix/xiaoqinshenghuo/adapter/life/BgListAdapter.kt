/*
 * Lists wallpaper thumbnails and marks the one whose id equals the wallpaperId given at
 * construction.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader
import com.obnolix.xiaoqinshenghuo.model.life.LifeWallpaperEntity

class BgListAdapter(private val wallpaperId: Int) : BaseQuickAdapter<LifeWallpaperEntity, BaseViewHolder>(R.layout.layout_bg_item) {


    override fun convert(helper: BaseViewHolder, item: LifeWallpaperEntity?) {
        GlideLoader.loadUrlImage(mContext, item?.picture, helper.getView(R.id.iv_cover))
        // Exactly one of the two check views is visible: iv_check for the current wallpaper, and
        // cb_check for every other entry, including a null item.
        helper.setGone(R.id.iv_check,item?.id == wallpaperId).setGone(R.id.cb_check, item?.id != wallpaperId)
    }
}
