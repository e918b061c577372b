package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.ui.activity.LoginActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.ForgetFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.LoginFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.RegisterFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.ResetPasswordFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.obnolix.xiaoqinshenghuo.AppRunner;

/** Auto-login, register, forgotten password, expired login and the login screen's rules. Plain login is StartTest. */
@RunWith(AppRunner.class)
public class AuthTest {

    /** A stored account and md5 password log in at launch and open the main screen. */
    @Test
    public void storedAccountLogsInAtLaunch() {
        MainActivity main = StartApp.launchLoggedIn();
        assertNotNull(main.findFragment(MainFragment.class));
        assertEquals(StartApp.ACCOUNT, MyApplication.getUserInfo().getUsername());
        assertFalse(MyApplication.getAccessToken().isEmpty());
    }

    /** Auto-login's other branch: a stored password the server rejects leads to the login screen. */
    @Test
    public void storedWrongPasswordOpensLogin() {
        SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "account", StartApp.ACCOUNT);
        SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "password", ProjectUtils.encryptionMd5("abc999"));
        assertTrue(StartApp.launch() instanceof LoginActivity);
    }

    /** A reply that the login has expired (403) takes the person back to the login screen, account filled in. */
    @Test
    public void expiredLoginReturnsToTheLoginScreen() {
        MainActivity main = StartApp.launchLoggedIn();
        MyApplication.setAccessToken("expired");
        // the Me tab asks the server for the member's page
        MainFragment tabs = main.findFragment(MainFragment.class);
        ((com.obnolix.xiaoqinshenghuo.widget.MenuView) tabs.getView().findViewById(R.id.menuView)).checked(3);
        Intent next = Start.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        LoginActivity login = (LoginActivity) StartApp.start(next);
        assertEquals(StartApp.ACCOUNT, Start.<android.widget.EditText>view(login.findFragment(LoginFragment.class), R.id.et_phone).getText().toString());
    }

    /**
     * Logging out (the settings page Mine's set opens, its 退出登录) lasts: the next start from the launcher
     * shows the login screen with the account filled in, not the main screen.
     */
    @Test
    public void logOutLastsAcrossTheNextStart() {
        MainActivity main = StartApp.launchLoggedIn();
        StoreHtmlFragment settings = StartApp.open(main, StoreHtmlFragment.newInstance(ApiUrl.MINE_CENTER_URL));
        Start.js(settings, "loginOut");
        assertEquals(LoginActivity.class.getName(), Start.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());

        Activity again = StartApp.launch();
        assertTrue(again.getClass().getName(), again instanceof LoginActivity);
        assertEquals(StartApp.ACCOUNT, Start.<android.widget.EditText>view(((LoginActivity) again).findFragment(LoginFragment.class), R.id.et_phone).getText().toString());
    }

    /**
     * The login screen's checks, in checkData's order, each keeping the person on the screen with its
     * message; then a password the server rejects also keeps them there.
     */
    @Test
    public void loginScreenRefusesBadInput() {
        LoginActivity login = (LoginActivity) StartApp.launch();
        LoginFragment screen = login.findFragment(LoginFragment.class);
        String[][] cases = {
                {"", "abc123", "手机号不能为空"},
                {StartApp.ACCOUNT, "", "密码不能为空"},
                {"12345", "abc123", "手机号不合法，请重新输入"},
                {StartApp.ACCOUNT, "abc123", "请先阅读并同意用户协议和隐私政策"},
        };
        for (String[] c : cases) {
            Start.type(screen, R.id.et_phone, c[0]);
            Start.type(screen, R.id.et_password, c[1]);
            StartApp.tap(Start.view(screen, R.id.tv_login));
            StartApp.idle();
            assertTrue(c[2], Start.toasted(c[2]));
        }
        // a password outside the rule (digits only): the "wrong format" dialog, nothing sent
        Start.type(screen, R.id.et_password, "123456");
        StartApp.tap(Start.view(screen, R.id.tv_login));
        StartApp.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(Start.texts(dialog.getWindow().getDecorView()).contains("温馨提示"));
        dialog.dismiss();

        StartApp.tap(Start.view(screen, R.id.checkbox));
        Start.type(screen, R.id.et_password, "abc999");
        StartApp.tap(Start.view(screen, R.id.tv_login));
        assertTrue(StartApp.await(() -> Start.toasted("账号或密码错误")));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** Register with the SMS code the server sent; the new account is logged in on the main screen. */
    @Test
    public void registerWithSmsCode() {
        LoginActivity login = (LoginActivity) StartApp.launch();
        RegisterFragment screen = Start.click(login,
                Start.view(login.findFragment(LoginFragment.class), R.id.tv_register), RegisterFragment.class);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(screen.getView()).contains("XQ8888")));

        String phone = "13700000001";
        Start.type(screen, R.id.et_phone, phone);
        StartApp.tap(Start.view(screen, R.id.tv_gain_verify));
        assertTrue(StartApp.await(() -> Start.smsCode(phone) != null && Start.toasted("验证码已发送,请注意接收")));
        Start.type(screen, R.id.et_verify, Start.smsCode(phone));
        Start.type(screen, R.id.et_invitation_code, "A1B2C3");
        Start.type(screen, R.id.et_password, "pass123");
        Start.type(screen, R.id.et_confirm, "pass123");
        StartApp.tap(Start.view(screen, R.id.checkbox));
        StartApp.tap(Start.view(screen, R.id.tv_affirm));

        Intent next = Start.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MyApplication.getAccessToken().isEmpty());
        assertEquals(phone, SPUtils.getStrSharePre(login, "account"));
        assertEquals(ProjectUtils.encryptionMd5("pass123"), SPUtils.getStrSharePre(login, "password"));
    }

    /** The register screen reads a share code from the clipboard a second after it shows: a ￥…￥ token that is no share leaves the screen as it is. */
    @Test
    public void registerIgnoresAClipboardTokenThatIsNoShare() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "￥aGVsbG8gd29ybGQ=￥"));   // "hello world"
        LoginActivity login = (LoginActivity) StartApp.launch();
        RegisterFragment screen = Start.click(login,
                Start.view(login.findFragment(LoginFragment.class), R.id.tv_register), RegisterFragment.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(screen, login.getTopFragment());
        assertEquals("", Start.<android.widget.EditText>view(screen, R.id.et_invitation_code).getText().toString());
    }

    /**
     * The register screen's checks and the server's refusals: each keeps the person on the screen with
     * its message (a wrong SMS code, a phone already registered).
     */
    @Test
    public void registerRefusesBadInput() {
        LoginActivity login = (LoginActivity) StartApp.launch();
        RegisterFragment screen = Start.click(login,
                Start.view(login.findFragment(LoginFragment.class), R.id.tv_register), RegisterFragment.class);
        String phone = "13700000002";
        Start.type(screen, R.id.et_phone, phone);
        StartApp.tap(Start.view(screen, R.id.tv_gain_verify));
        assertTrue(StartApp.await(() -> Start.smsCode(phone) != null));
        String wrongCode = Start.smsCode(phone).equals("000000") ? "111111" : "000000";
        // phone, code, invitation code, password, confirmation, agreement ticked, expected message
        String[][] cases = {
                {phone, "", "A1B2C3", "pass123", "pass123", "1", "验证码不能为空"},
                {phone, wrongCode, "", "pass123", "pass123", "1", "邀请码不能为空"},
                {phone, wrongCode, "A1B2C3", "pass123", "pass123", "0", "请先阅读并同意注册协议和隐私政策"},
                {phone, wrongCode, "A1B2C3", "123456", "123456", "1", "密码格式不正确,密码由6–16位数字和字母组合"},
                {phone, wrongCode, "A1B2C3", "pass123", "pass124", "1", "两次输入的密码不一致"},
                {StartApp.ACCOUNT, wrongCode, "A1B2C3", "pass123", "pass123", "1", "手机号已被注册"},
                {phone, wrongCode, "A1B2C3", "pass123", "pass123", "1", "验证码错误"},
        };
        com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox agree = Start.view(screen, R.id.checkbox);
        for (String[] c : cases) {
            Start.type(screen, R.id.et_phone, c[0]);
            Start.type(screen, R.id.et_verify, c[1]);
            Start.type(screen, R.id.et_invitation_code, c[2]);
            Start.type(screen, R.id.et_password, c[3]);
            Start.type(screen, R.id.et_confirm, c[4]);
            agree.setChecked("1".equals(c[5]));
            StartApp.tap(Start.view(screen, R.id.tv_affirm));
            assertTrue(c[6], StartApp.await(() -> Start.toasted(c[6])));
        }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen, login.getTopFragment());
    }

    /**
     * Forgotten password: phone, the SMS code in the code dialog, a new password twice; back on
     * the login screen the new password logs in. (Uses the second demo member, not the shared account.)
     */
    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity login = (LoginActivity) StartApp.launch();
        LoginFragment loginScreen = login.findFragment(LoginFragment.class);
        ForgetFragment forget = Start.click(login, Start.view(loginScreen, R.id.tv_forget), ForgetFragment.class);
        String phone = "13900000000";
        Start.type(forget, R.id.et_phone, phone);
        StartApp.tap(Start.view(forget, R.id.tv_affirm));
        assertTrue(StartApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        VerificationCodeView code = ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify);
        code.setInputContent(Start.smsCode(phone));
        StartApp.await(() -> login.getTopFragment() instanceof ResetPasswordFragment
                && ((ResetPasswordFragment) login.getTopFragment()).isResumed());
        ResetPasswordFragment reset = (ResetPasswordFragment) login.getTopFragment();
        Start.type(reset, R.id.et_password, "new456a");
        Start.type(reset, R.id.et_confirm, "new456a");
        StartApp.tap(Start.view(reset, R.id.tv_affirm));
        assertTrue(StartApp.await(() -> login.getTopFragment() == loginScreen));

        Start.type(loginScreen, R.id.et_phone, phone);
        Start.type(loginScreen, R.id.et_password, "new456a");
        StartApp.tap(Start.view(loginScreen, R.id.checkbox));
        StartApp.tap(Start.view(loginScreen, R.id.tv_login));
        Intent next = Start.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
