/*
 * Shows the fragment_pay layout and does no setup of its own. newInstance attaches an empty
 * argument bundle, and init is left empty.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

public class PayFragment  extends BaseFragment {

    public static PayFragment newInstance() {
        PayFragment fragment = new PayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    public int getLayoutResId() {
      return R.layout.fragment_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
