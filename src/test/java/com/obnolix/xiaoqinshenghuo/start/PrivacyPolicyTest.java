/*
 * Launches the app to its login screen and taps the privacy-policy link on the LoginFragment. It
 * then starts the activity that tap asked for and checks three things: the page's WebView was
 * given text containing "隐私政策：", a visible "隐私政策" label is shown, and no toast appeared.
 */
package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.ui.activity.LoginActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The login screen's 《隐私政策》 link opens a page that shows the server's privacy policy. */
@RunWith(AppRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void privacyPolicyPageShowsItsText() {
        LoginActivity login = (LoginActivity) StartApp.launch();
        StartApp.tap(Start.view(login.findFragment(LoginFragment.class), R.id.tv_privacy_policy));
        Intent next = Start.nextStarted();
        Activity page = StartApp.start(next);

        WebView web = StartApp.find(page.getWindow().getDecorView(), WebView.class);
        // The policy arrives as data for loadDataWithBaseURL, so the check reads the shadow's last
        // such call; each part is null-checked because the call may not have happened yet while
        // polling.
        assertTrue(StartApp.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策：")));
        assertTrue(StartApp.visibleTexts(page.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals("[]", Toasts.shown().toString());
    }
}
