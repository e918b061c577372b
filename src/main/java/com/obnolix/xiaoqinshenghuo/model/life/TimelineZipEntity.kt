/*
 * Bundles three separate responses (a member record and two integer results) into one mutable
 * holder, each defaulting to an empty BaseResponse.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

data class TimelineZipEntity(
    var lifeMemberData: BaseResponse<LifeMemberEntity> = BaseResponse(),
    var lifeMemberRelationData: BaseResponse<Int> = BaseResponse(),
    var lifeMemberDisallowData: BaseResponse<Int> = BaseResponse()
)
