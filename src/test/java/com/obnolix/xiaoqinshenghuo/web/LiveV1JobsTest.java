/*
 * Drives the v1 live screens with no stream server, camera or licence, so each test reaches the
 * live SDK's error paths and checks how the screen reports them. It covers three cases: the
 * watcher sees the room and chat before the lost stream closes it, the host sees a licence toast
 * and a camera dialog, and the v1 viewer's like, comment, more and close controls work. Each test
 * starts a screen from the intent the app recorded, read back through next. The click and findText
 * helpers locate a view by its exact text and tap it; PublishJobsTest reuses them too.
 */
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
import android.widget.EditText;
import com.google.gson.Gson;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePlayerActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePushActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Live v1. No stream server or camera can be had: the screens take the SDK's errors. */
@RunWith(AppRunner.class)
public class LiveV1JobsTest {

    /** Watching a live: the room's host shows, a comment shows in the chat, then the lost stream closes the room with a notice. */
    @Test
    public void watchingLiveShowsHostThenClosesOnLostStream() {
        MainActivity main = StartApp.launchLoggedIn();
        // This only records an intent; next pops it and checks its class, and StartApp.start
        // creates the activity from it.
        LivePlayerActivity.startActivity(main, "l1");
        Activity player = StartApp.start(next(LivePlayerActivity.class));
        StartApp.tap(player.findViewById(R.id.tv_speak));
        ((EditText) player.findViewById(R.id.et_comment)).setText("主播好");
        StartApp.tap(player.findViewById(R.id.tv_send));
        // The chat row joins the sender's name and the comment with a full-width space, so the
        // expected string must keep that exact separator.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(player.findViewById(R.id.recycler_view)).contains("示例用户　主播好")));

        StartApp.await(player::isFinishing);
        assertEquals("生活达人", ((TextView) player.findViewById(R.id.tv_nickname)).getText().toString());
        // The room reports 12 viewers, and the screen appends 观看 to the number.
        assertEquals("12观看", ((TextView) player.findViewById(R.id.tv_browse_count)).getText().toString());
        assertTrue(Web.toasts().toString(), Web.toasted("主播流连接不上，将退出直播间"));
        assertTrue(player.isFinishing());
    }

    /** Hosting a live: no camera and no licence: the screen says so and its dialog closes it. */
    @Test
    public void hostingLiveReportsNoCameraAndClosesFromDialog() {
        MainActivity main = StartApp.launchLoggedIn();
        // The camera and audio permissions are granted before the screen starts, so the run gets
        // as far as the SDK's licence and camera errors.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LivePushActivity.startActivity(main, "l1");
        Activity host = StartApp.start(next(LivePushActivity.class));

        // The test waits for both the toast and a dialog because they can appear at different
        // times; the asserts that follow do the real checking.
        StartApp.await(() -> Web.toasted("license 校验失败") && ShadowDialog.getLatestDialog() != null);
        assertEquals("生活达人", ((TextView) host.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(Web.toasts().toString(), Web.toasted("license 校验失败"));
        // getLatestDialog is the most recently created dialog, here the camera notice.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View root = dialog.getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(root).toString(), StartApp.visibleTexts(root).contains("无法打开摄像头，请检查权限"));

        click(root, "确定");
        assertTrue(host.isFinishing());
    }

    /**
     * The v1 viewer's own controls (live.LivePlayerActivity, as its startLivePlayer starts it): a like counts,
     * a comment reaches the room's chat, more offers 举报, which opens the report screen, and close leaves.
     */
    @Test
    public void viewerV1LikesChatsReportsAndCloses() {
        MainActivity main = StartApp.launchLoggedIn();
        // The entity is parsed from JSON with livePraisedNum 0 and liveBrowseNum 12, so one like
        // below gives the count 0 + 1 = 1, shown as "1点赞".
        com.obnolix.xiaoqinshenghuo.live.LivePlayerActivity.startLivePlayer(main.findFragment(MainFragment.class),
                new Gson().fromJson("{\"id\":\"l1\",\"videoImGroupid\":\"g1\",\"userId\":\"9\",\"nickName\":\"生活达人\","
                        + "\"livePraisedNum\":0,\"liveBrowseNum\":12,\"createTime\":1}", NoteRecordEntity.class));
        Activity viewer = StartApp.start(next(com.obnolix.xiaoqinshenghuo.live.LivePlayerActivity.class));
        assertEquals("生活达人", ((TextView) viewer.findViewById(R.id.tv_live_nick)).getText().toString());

        StartApp.tap(viewer.findViewById(R.id.iv_like));
        assertEquals("1点赞", ((TextView) viewer.findViewById(R.id.tv_live_nice_count)).getText().toString());
        // the single like reaches the server as one like of the room
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_notelive_userNoteLivePraised").contains("\"praiseNum\":1")));

        StartApp.tap(viewer.findViewById(R.id.tv_comment));
        // Tapping tv_comment opens a new dialog, which becomes the latest one and holds the
        // comment input.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input != null && input.isShowing());
        StartApp.find(input.getWindow().getDecorView(), EditText.class).setText("主播好");
        click(input.getWindow().getDecorView(), "发送");
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_notelive_sendGroupMsg").contains("主播好")));

        StartApp.tap(viewer.findViewById(R.id.iv_more));
        Dialog more = ShadowDialog.getLatestDialog();
        // Comparing with input proves that iv_more opened its own dialog rather than the test
        // finding the comment dialog again.
        assertTrue(more != input && more.isShowing());
        click(more.getWindow().getDecorView(), "举报");
        // next pops the report screen's intent and asserts its class; the report screen itself is
        // not started here.
        assertEquals(AccusationActivity.class.getName(), next(AccusationActivity.class).getComponent().getClassName());

        StartApp.tap(viewer.findViewById(R.id.iv_close));
        assertTrue(viewer.isFinishing());
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so consecutive calls see
     * consecutive requests. Unlike Start.nextStarted it does not wait, and it fails at once when
     * nothing was requested or a different activity was.
     */
    static Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The view is looked up by its exact text, then tapped, then the main looper is idled so the
     * click's effects are done before the caller goes on.
     */
    static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing reads " + text, view);
        StartApp.tap(view);
        StartApp.idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters, so styled text matches too; visibility is not
        // checked, so hidden views count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order: the first match wins, and the search returns null when no
        // TextView under the root has exactly this text.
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
