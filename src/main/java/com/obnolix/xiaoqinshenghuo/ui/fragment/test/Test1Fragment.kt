/*
 * Shows one button. When it is clicked, it posts a HOME event through EventBusUtil and then calls
 * popTo with MainFragment as the target and false as the second argument.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.test

import android.os.Bundle
import android.widget.Button
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment

class Test1Fragment : SupportFragment() {



    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The view is looked up in onLazyInitView, after super has run; the button must exist in
        // fragment_test_1.
        val button = requireView().findViewById<Button>(R.id.btn)
        button.setOnClickListener {
            EventBusUtil.sendEvent(Event<Any>(EventCode.HOME))
            popTo(MainFragment::class.java,false)
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_test_1


}
