package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent

/**
 * @Description:    按位置打开系统消息或访问设置页面
 */
internal object OpenPageLambda : Function1<Int, Unit> {

    /**
     * Only 0 opens system messages; any other position opens access settings. Both send event
     * START_FRAGMENT_IN_MAIN with a new fragment that has empty arguments.
     */
    override fun invoke(pos: Int) {
        if (pos == 0) {
            //系统消息
            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(MessageCenterFragment::class.java.newInstance().apply { arguments = Bundle() } as BaseSupportFragment)))

        } else {
            //访问设置
            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(AccessSetFragment::class.java.newInstance().apply { arguments = Bundle() } as BaseSupportFragment)))
        }
    }

}
