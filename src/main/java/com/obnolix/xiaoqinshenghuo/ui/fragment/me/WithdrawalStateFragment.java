/*
 * Shows a two-button layout, and each button removes this fragment with pop. The home button first
 * posts an EventCode.HOME event through EventBusUtil and then pops; the balance button only pops.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;

public class WithdrawalStateFragment extends BaseFragment {

  public WithdrawalStateFragment() {
  }

  /**
   * Arguments are set to an empty Bundle, because nothing is passed in.
   */
  public static WithdrawalStateFragment newInstance() {
    Bundle args = new Bundle();
    WithdrawalStateFragment fragment = new WithdrawalStateFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_withdrawal_state;
  }

  @Override
  public void init(Bundle savedInstanceState) {

  }


  /**
   * Both ids are wired to this method by WithdrawalStateFragment_ViewBinding through debouncing
   * listeners.
   */
  @OnClick({R.id.tv_balance, R.id.tv_go_home})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.tv_balance:
        pop();
        break;
      case R.id.tv_go_home:
        // The event is sent before pop, so subscribers listening for HOME get it while this
        // fragment is still on the stack.
        EventBusUtil.sendEvent(new Event<>(EventCode.HOME));
        pop();
        break;
    }
  }
}
