/*
 * Acts as an RxJava Function3 combiner that packs one member response and two integer responses
 * into a single TimelineZipEntity.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity
import com.obnolix.xiaoqinshenghuo.model.life.TimelineZipEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse
import io.reactivex.functions.Function3

/**
 * 将用户信息与两个整型结果的请求合并为一个 TimelineZipEntity
 */

internal object ReloadByUserIdZipper : Function3<BaseResponse<LifeMemberEntity>, BaseResponse<Int>, BaseResponse<Int>, TimelineZipEntity> {

    override fun apply(
        t1: BaseResponse<LifeMemberEntity>,
        t2: BaseResponse<Int>,
        t3: BaseResponse<Int>
    ): TimelineZipEntity {
        // Argument order is kept: t1, t2 and t3 fill the entity's three constructor slots in turn.
        return TimelineZipEntity(t1, t2, t3)
    }

}
