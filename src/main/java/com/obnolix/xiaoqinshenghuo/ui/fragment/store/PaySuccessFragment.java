/*
 * Screen shown after an order is submitted, with two exits. Home returns to the main screen and
 * posts a HOME event. Orders opens the all-orders web page in place of this page.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.databinding.FragmentPaySuccessBinding;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;

/**
 * 下单完成页：回到首页，或查看全部订单
 */
public class PaySuccessFragment extends BaseFragment {

    public static PaySuccessFragment newInstance() {
        Bundle args = new Bundle();
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // bind wraps the view already inflated from getLayoutResId; no new layout is inflated
        // here.
        FragmentPaySuccessBinding binding = FragmentPaySuccessBinding.bind(getView());
        // The title is set in code here, not in the layout.
        binding.tvTitle.setText("提交成功");
        binding.tvHome.setOnClickListener(v -> {
            // 回到主页面并切到首页页签
            popTo(MainFragment.class, false);
            // The event is posted after popTo is called; whatever listens for EventCode.HOME
            // handles the tab switch.
            EventBusUtil.sendEvent(new Event(EventCode.HOME));
        });
        // The orders page takes this page's place, so going back from it does not return here.
        binding.tvOrder.setOnClickListener(v -> startWithPop(StoreHtmlFragment.newInstance(ApiUrl.PHYSICAL_OERDER_ALL)));
    }
}
