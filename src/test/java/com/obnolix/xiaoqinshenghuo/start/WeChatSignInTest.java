package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.ui.activity.LoginActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.BindPhoneFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.LoginFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * WeChat sign-in from the login screen (LoginFragment.checkUnionId): the WeChat stand-in answers the identity
 * in wechat.stub.*; an openid the server doesn't know binds a phone first, a bound one goes straight in.
 */
@RunWith(AppRunner.class)
public class WeChatSignInTest {

    @After
    public void forgetWeChat() {
        System.clearProperty("wechat.stub.openid");
        System.clearProperty("wechat.stub.unionid");
        System.clearProperty("wechat.stub.nickname");
    }

    /** A new WeChat identity: 微信登录 → bind phone with its SMS code → the main screen, signed in as that phone's member. */
    @Test
    public void unknownWeChatBindsPhoneThenOpensMain() {
        weChat("wx-new-openid", "wx-new-union", "微信用户");
        LoginFragment login = signInWithWeChat();
        BindPhoneFragment bind = (BindPhoneFragment) awaitTop(login, BindPhoneFragment.class);

        Start.type(bind, R.id.et_phone, StartApp.ACCOUNT);
        StartApp.tap(Start.view(bind, R.id.tv_gain_verify));
        assertTrue(StartApp.await(() -> Start.smsCode(StartApp.ACCOUNT) != null));
        Start.type(bind, R.id.et_verify, Start.smsCode(StartApp.ACCOUNT));
        StartApp.tap(Start.view(bind, R.id.tv_affirm));

        Intent next = Start.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartApp.ACCOUNT, MyApplication.getUserInfo().getUsername());
        assertTrue(Toasts.shown().toString(), Toasts.shown().contains("绑定成功！"));
    }

    /** A WeChat identity already bound to a member: 微信登录 opens the main screen signed in as that member. */
    @Test
    public void boundWeChatOpensMain() {
        weChat("wx-member-3", "wx-union-3", "老用户");
        signInWithWeChat();

        Intent next = Start.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13600000000", MyApplication.getUserInfo().getUsername());
        assertTrue(MyApplication.getAccessToken() != null && !MyApplication.getAccessToken().isEmpty());
        assertEquals("[]", Toasts.shown().toString());
    }

    private static void weChat(String openid, String unionid, String nickname) {
        System.setProperty("wechat.stub.openid", openid);
        System.setProperty("wechat.stub.unionid", unionid);
        System.setProperty("wechat.stub.nickname", nickname);
    }

    /** The login screen with the agreement ticked, then its WeChat icon tapped. */
    private static LoginFragment signInWithWeChat() {
        LoginActivity activity = (LoginActivity) StartApp.launch();
        LoginFragment login = activity.findFragment(LoginFragment.class);
        StartApp.tap(Start.view(login, R.id.checkbox));
        StartApp.tap(Start.view(login, R.id.iv_wechat));
        return login;
    }

    private static Object awaitTop(LoginFragment login, Class<?> screen) {
        LoginActivity activity = (LoginActivity) login.getActivity();
        assertTrue(StartApp.await(() -> screen.isInstance(activity.getTopFragment())
                && ((androidx.fragment.app.Fragment) activity.getTopFragment()).isResumed()));
        return activity.getTopFragment();
    }
}
