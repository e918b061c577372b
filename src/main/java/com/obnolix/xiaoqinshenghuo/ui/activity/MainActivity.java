package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseActivity;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.model.ShareModel;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

/**
 * The app's main screen: hosts MainFragment (the four tabs) as its root fragment. Declared
 * singleTask, so starting it again while it runs brings the running one back.
 */
public class MainActivity extends BaseActivity {

    public static void startActivity(Context context) {
        startActivity(context, null);
    }

    /**
     * shareModel is the shared content decoded from the clipboard at registration; it rides along
     * as the "share" extra.
     */
    public static void startActivity(Context context, ShareModel shareModel) {
        Intent intent = new Intent(context, MainActivity.class);
        if (shareModel != null) {
            intent.putExtra("share", shareModel);
        }
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MainFragment fragment = findFragment(MainFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * LOGOUT: the session is over (a 403 reply, see BaseObserver, or the web page's loginOut): back to
     * the login screen, which then fills in the saved account ("loginOut", read by LoginFragment). The saved
     * password goes, so the launcher (LiveCreateActivity) has nothing to log in with at the next start.
     */
    @Override
    public void onEventBusCome(Event event) {
        if (event != null && event.getCode() == EventCode.LOGOUT) {
            SPUtils.setBooleanSharePre(this, "loginOut", true);
            SPUtils.setSharePre(this, "password", "");
            LoginActivity.startActivity(this);
            finish();
        }
    }
}
