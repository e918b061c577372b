/*
 * Fragment that only inflates fragment_mall_detail; its init is empty, so no data or listeners are
 * attached.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

public class MallDetailFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


}
