package com.obnolix.xiaoqinshenghuo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePlayerActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePushActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 56–57: live v1. No stream server or camera can be had: the screens take the SDK's errors. */
@RunWith(AppRunner.class)
public class LiveV1JobsTest {

    /** Job 56: watching a live: the room's host shows, then the lost stream closes the room with a notice. */
    @Test
    public void watchingLiveShowsHostThenClosesOnLostStream() {
        MainActivity main = StartApp.launchLoggedIn();
        LivePlayerActivity.startActivity(main, "l1");
        Activity player = StartApp.start(next(LivePlayerActivity.class));

        StartApp.await(player::isFinishing);
        assertEquals("生活达人", ((TextView) player.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("12观看", ((TextView) player.findViewById(R.id.tv_browse_count)).getText().toString());
        assertTrue(Web.toasts().toString(), Web.toasted("主播流连接不上，将退出直播间"));
        assertTrue(player.isFinishing());
    }

    /** Job 57: hosting a live: no camera and no licence: the screen says so and its dialog closes it. */
    @Test
    public void hostingLiveReportsNoCameraAndClosesFromDialog() {
        MainActivity main = StartApp.launchLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LivePushActivity.startActivity(main, "l1");
        Activity host = StartApp.start(next(LivePushActivity.class));

        StartApp.await(() -> Web.toasted("license 校验失败") && ShadowDialog.getLatestDialog() != null);
        assertEquals("生活达人", ((TextView) host.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(Web.toasts().toString(), Web.toasted("license 校验失败"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(root).toString(), StartApp.visibleTexts(root).contains("无法打开摄像头，请检查权限"));

        click(root, "确定");
        assertTrue(host.isFinishing());
    }

    static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing reads " + text, view);
        view.performClick();
        StartApp.idle();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
