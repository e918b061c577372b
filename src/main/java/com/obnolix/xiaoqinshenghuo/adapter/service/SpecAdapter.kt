/*
 * Shows service spec options as a single-choice list. The checked row is tracked by position in
 * lastCheckPosition and reported to the screen through callback.
 */
package com.obnolix.xiaoqinshenghuo.adapter.service

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity

/**
 *  预约服务详情
 *
 */
class SpecAdapter : BaseQuickAdapter<ServerGoodsInfoEntity.ServerSku, BaseViewHolder>(R.layout.layout_spec_item) {

    /**
     * Starts at 0, so the first spec appears checked before any tap.
     */
    var lastCheckPosition = 0

    var callback: ((Int)->Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ServerGoodsInfoEntity.ServerSku?) {
        helper.setText(R.id.tv_text, item?.spec?.spec_value)
            .setChecked(R.id.tv_text, lastCheckPosition == helper.adapterPosition)

        helper.getView<View>(R.id.tv_text).setOnClickListener {
            // Tapping the checked row does nothing. Otherwise every row rebinds so the old one
            // unchecks, and then callback receives the new position.
            if (lastCheckPosition != helper.adapterPosition) {
                lastCheckPosition = helper.adapterPosition
                notifyDataSetChanged()
                callback?.invoke(lastCheckPosition)
            }
        }

    }

}
