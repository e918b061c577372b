/*
 * Shell fragment for user certification. newInstance attaches an empty arguments bundle,
 * getLayoutResId supplies the layout, and init does nothing more, so the screen shows only what
 * the layout inflates.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

/**
 * 用户认证
 */
public class UserCertificationFragment extends BaseFragment {



    public static UserCertificationFragment newInstance() {

        Bundle args = new Bundle();
        UserCertificationFragment fragment = new UserCertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_certification;
    }

    @Override
    public void init(Bundle savedInstanceState) {



    }
}
