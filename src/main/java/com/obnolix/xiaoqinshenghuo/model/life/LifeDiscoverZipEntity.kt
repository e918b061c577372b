package com.obnolix.xiaoqinshenghuo.model.life

import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

/**
 * 生活活动以及热搜榜数据
 */
data class LifeDiscoverZipEntity(
        val floatActivity: BaseResponse<LifeFloatEntity?>?,
        val hotSearch: BaseResponse<List<LifeHotSearchEntity?>?>?
)
