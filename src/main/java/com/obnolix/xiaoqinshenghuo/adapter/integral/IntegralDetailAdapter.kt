/*
 * Shows one spent-points record per row: reason, amount and creation time, with a minus sign in
 * front of the amount.
 */
package com.obnolix.xiaoqinshenghuo.adapter.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse

class IntegralDetailAdapter :
    BaseQuickAdapter<IntegralRecordResponse.Data, BaseViewHolder>(R.layout.layout_integral_detail_item) {
    override fun convert(helper: BaseViewHolder, item: IntegralRecordResponse.Data?) {
        // A consumPoint of 20 is shown as -20; IntegralRecordAdapter shows the same field with a
        // plus sign.
        helper.setText(R.id.tv_title, item?.reason)
            .setText(R.id.tv_integral, "-${item?.consumPoint}")
            .setText(R.id.tv_time, item?.createTime)
    }

}
