/*
 * Lists Baidu Maps PoiInfo results, showing only each point's name in its row.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R

class PoiAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(
    R.layout.layout_poi_item
) {
    override fun convert(helper: BaseViewHolder, item: PoiInfo?) {
        helper.setText(R.id.tv_content, item?.name)
    }
}
