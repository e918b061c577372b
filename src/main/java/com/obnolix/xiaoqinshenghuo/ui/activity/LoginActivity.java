/*
 * Host screen for logging in. startActivity opens it with no extras, and init places LoginFragment
 * in fl_container.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.LoginFragment;

public class LoginActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The fragment is loaded only if none was restored, so recreating the activity does not
        // stack a duplicate.
        LoginFragment fragment = findFragment(LoginFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
        }

    }
}
