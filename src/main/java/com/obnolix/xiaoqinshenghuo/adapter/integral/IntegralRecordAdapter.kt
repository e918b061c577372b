/*
 * Shows one earned-points record per row: reason, amount with a plus sign in front, and creation
 * time.
 */
package com.obnolix.xiaoqinshenghuo.adapter.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse

class IntegralRecordAdapter : BaseQuickAdapter<IntegralRecordResponse.Data, BaseViewHolder>(R.layout.layout_integral_record_item) {


    override fun convert(helper: BaseViewHolder, item: IntegralRecordResponse.Data?) {
        // A consumPoint of 15 appears as +15; IntegralDetailAdapter uses the same Data type with a
        // minus sign.
        helper.setText(R.id.tv_title, item?.reason).setText(R.id.tv_integral, "+${item?.consumPoint}")
            .setText(R.id.tv_time, item?.createTime)
    }
}
