/*
 * Decides at launch, without a layout, whether to log the user in silently or to ask for
 * credentials. onCreate checks the account and password saved in preferences. When both are
 * non-blank, login posts them to PassportApi.login; otherwise LoginActivity opens. On success the
 * values are saved again, the user model and tokens go to MyApplication, and MainActivity opens;
 * on error LoginActivity opens. Each outcome finishes this activity, so it does not stay behind
 * the next screen.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.api.PassportApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

public class LiveCreateActivity extends AppCompatActivity implements CustomAdapt {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 有保存的账号密码则自动登录，否则进入登录页
        if (!StringUtils.isTrimEmpty(SPUtils.getStrSharePre(this, "account")) &&
                !StringUtils.isTrimEmpty(SPUtils.getStrSharePre(this, "password")
                )) {
            login();
        } else {
            LoginActivity.startActivity(this);
            finish();
        }

    }


    /**
     * 重要代码：设置是否根据宽度或者高度进行屏幕适配
     **/
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 重要代码：设置适配尺寸
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }


    private void login() {
        HashMap<String, Object> map = new HashMap<>();
        // The values are read again from preferences; onCreate has already checked that neither is
        // blank.
        String username = SPUtils.getStrSharePre(this, "account");
        String password = SPUtils.getStrSharePre(this, "password");
        map.put("username", username);
        map.put("password", password);
        // switchSchedulers runs the request off the main thread and delivers the callbacks back on
        // it. The activity starts and finish calls inside those callbacks rely on that.
        RxHttpUtils.createApi(PassportApi.class)
                .login(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RegisterUserModel>() {

                    @Override
                    protected void onError(String errorMsg) {

                        // Any failure, such as stored credentials the server now rejects, falls
                        // back to the login screen.
                        LoginActivity.startActivity(LiveCreateActivity.this);
                        finish();
                    }

                    @Override
                    protected void onSuccess(RegisterUserModel model) {
                        SPUtils.setSharePre(LiveCreateActivity.this, "account", username);
                        SPUtils.setSharePre(LiveCreateActivity.this, "password", password);
                        // User data and tokens are set on MyApplication before MainActivity
                        // starts, so the next screen can read them.
                        MyApplication.setUserInfo(model);
                        MyApplication.setAccessToken(model.getAccess_token());
                        MyApplication.setRefreshToken(model.getRefresh_token());
                        MainActivity.startActivity(LiveCreateActivity.this);
                        finish();
                    }
                });
    }
}
