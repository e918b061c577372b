/*
 * Concrete response type whose payload is one page of LifeRecommendEntity results.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.obnolix.xiaoqinshenghuo.observer.BaseResponse

class LifeSearchMemberDataEntity : BaseResponse<LifeSearchDataEntity<LifeRecommendEntity>>()
