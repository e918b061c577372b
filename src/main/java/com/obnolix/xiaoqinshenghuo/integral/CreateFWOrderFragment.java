/*
 * Creates a fragment with an empty argument bundle that shows the fragment_create_fw_order layout.
 * init does nothing, so the screen is that layout with no data or listeners attached.
 */
package com.obnolix.xiaoqinshenghuo.integral;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

public class CreateFWOrderFragment extends BaseFragment {

    public static CreateFWOrderFragment newInstance() {
        CreateFWOrderFragment fragment = new CreateFWOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_create_fw_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }


}
