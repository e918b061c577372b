package com.obnolix.xiaoqinshenghuo.model.life

import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

/**
 * Groups three responses into one value, each keeping its own BaseResponse wrapper.
 */
data class TimelineZipEntity(
    val lifeMemberData: BaseResponse<LifeMemberEntity>,
    val lifeMemberRelationData: BaseResponse<Int>,
    val lifeMemberDisallowData: BaseResponse<Int>
)
