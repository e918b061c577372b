/*
 * Robolectric tests of the points sign-in page. Each test logs in and posts a START_SINGLE_TASK
 * event carrying SingleTask 15 on the event bus, then waits until the started IntegralSignFragment
 * shows its streak text. From there it taps views and checks toasts, list data, the next started
 * activity or the main screen's bottom menu. openSignPage and tapTask are shared with callers
 * outside the class. reasons and amount read the record list through the adapter's data, and each
 * view read is preceded by a StartApp.await on the condition the test needs.
 */
package com.obnolix.xiaoqinshenghuo.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralRecordFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import me.yokeyword.fragmentation.SupportActivity;

/** The points jobs: the sign-in page the app opens with ST(15). */
@RunWith(AppRunner.class)
public class PointsTest {

    /** Logs in; the sign page as the app opens it (event START_SINGLE_TASK with SingleTask 15, which MainFragment starts). */
    public static IntegralSignFragment openSignPage() {
        StartApp.launchLoggedIn();
        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(15, "")));
        IntegralSignFragment sign = MallScreens.started(IntegralSignFragment.class);
        // The streak label's count changes from run to run, so only its fixed prefix is matched;
        // its presence marks the page's sign data as loaded.
        StartApp.await(() -> MallScreens.texts(sign).contains("-已连续签到"));
        return sign;
    }

    // I1
    @Test
    public void signingInIsStoredAndTheReopenedPageShowsTodaySigned() {
        IntegralSignFragment sign = openSignPage();
        View button = sign.getView().findViewById(R.id.tv_click_sign);
        // A visible sign button means today is not signed yet; after signing, the checks below
        // expect it gone and tv_signed_today shown instead.
        assertEquals(View.VISIBLE, button.getVisibility());

        StartApp.tap(button);
        // The wait ends once the toast matches, and the assert then reports the actual toast text
        // if the wait timed out.
        StartApp.await(() -> "签到成功！".equals(MallScreens.toast()));
        assertEquals("签到成功！", MallScreens.toast());

        // The page is opened again through the same event, so this is a new page instance; it can
        // only show today as signed if the sign-in was stored, not kept by the first page.
        IntegralSignFragment again = openSignPage();
        StartApp.await(() -> again.getView().findViewById(R.id.tv_signed_today).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.getView().findViewById(R.id.tv_click_sign).getVisibility());
        // After one sign-in on a fresh account the streak reads exactly 1 day. The page text is
        // the failure message.
        assertTrue(MallScreens.texts(again), MallScreens.texts(again).contains("-已连续签到1天-"));
    }

    // I4 (the sign page's 积分明细 opens the records, paged from the server)
    @Test
    public void pointsRecordsListTheAccountsHistory() {
        IntegralSignFragment sign = openSignPage();
        StartApp.tap(sign.getView().findViewById(R.id.iv_integral_detail));
        IntegralRecordFragment records = MallScreens.shown((SupportActivity) sign.requireActivity(), IntegralRecordFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.rv_list);
        // Records arrive after the page is shown, so the wait is on the adapter data holding the
        // registration record.
        StartApp.await(() -> reasons(list).contains("注册赠送"));

        assertTrue(reasons(list).toString(), reasons(list).contains("注册赠送"));
        // The figure 120 must appear somewhere in the page's laid-out texts, separately from the
        // per-row check below.
        assertTrue(MallScreens.texts(records), MallScreens.texts(records).contains("120"));
        // each row shows its record's points (consum_point) beside its reason
        assertEquals("+120", amount(list, "注册赠送"));
        assertEquals("+30", amount(list, "邀请好友"));
    }

    /** The amount shown on the row of the record with the reason. */
    private static String amount(RecyclerView list, String reason) {
        // indexOf gives the first record with this reason, or -1 when there is none, which the
        // next assert turns into a failure named by the reason.
        int at = reasons(list).indexOf(reason);
        assertTrue(reason, at >= 0);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled to the row and the wait holds until it is bound.
        list.scrollToPosition(at);
        StartApp.await(() -> list.findViewHolderForAdapterPosition(at) != null);
        View row = list.findViewHolderForAdapterPosition(at).itemView;
        // Before the amount is read, the bound row's title is checked against the reason, so the
        // amount comes from the intended record.
        assertEquals(reason, ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        return ((android.widget.TextView) row.findViewById(R.id.tv_integral)).getText().toString();
    }

    /** The reasons of the records the list holds (rows below the screen are not laid out). */
    private static java.util.List<String> reasons(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // With no adapter, or one of another type, the result is an empty list, so the callers'
        // waits keep waiting instead of failing.
        if (list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                // Reasons come from the adapter's data, not from views, so records whose rows are
                // off screen are included.
                out.add(((com.obnolix.xiaoqinshenghuo.model.integral.IntegralRecordResponse.Data) row).getReason());
            }
        }
        return out;
    }

    /** Taps the 去完成 button of the task row with the title. */
    public static void tapTask(IntegralSignFragment sign, String title) {
        RecyclerView tasks = sign.getView().findViewById(R.id.rv_task);
        // The task rows come from the server after the page opens, so this waits for at least one
        // row before reading the data.
        StartApp.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tasks.getAdapter()).getData();
        int position = -1;
        // The loop does not stop at a match, so if titles repeat, the last matching row is the one
        // tapped.
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(((com.obnolix.xiaoqinshenghuo.model.integral.IntegralTaskEntity) rows.get(i)).getTitle())) {
                position = i;
            }
        }
        assertTrue(title, position >= 0);
        int at = position;
        tasks.scrollToPosition(at);
        StartApp.await(() -> tasks.findViewHolderForAdapterPosition(at) != null);
        StartApp.tap(tasks.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_task_go));
        // Letting the main looper go idle runs what the tap started, so callers can check toasts
        // or screens right away.
        StartApp.idle();
    }

    // I2 (the task list from the server's settings; the video task opens the recorder, which has no camera here)
    @Test
    public void theVideoTaskOpensTheRecorder() {
        IntegralSignFragment sign = openSignPage();
        StartApp.await(() -> MallScreens.texts(sign).contains("发布视频/图文"));
        // The +5 checked here is a task reward shown on the page; the task list itself comes from
        // the server's settings.
        assertTrue(MallScreens.texts(sign), MallScreens.texts(sign).contains("+5"));

        tapTask(sign, "发布视频/图文");
        // The shadow application records the intent the app asked to start rather than launching
        // it. StartApp.start below creates the recorder from that intent.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.tencent.liteav.demo.videorecord.TCVideoRecordActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity recorder = StartApp.start(next);
        assertTrue(StartApp.visibleTexts(recorder.getWindow().getDecorView()).contains("视频录制不可用（没有摄像头）"));
    }

    /** The 每日首单 task closes the page and the main screen shows the mall tab (event MALL). */
    @Test
    public void theFirstOrderTaskShowsTheMallTab() {
        com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity main = StartApp.launchLoggedIn();
        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(15, "")));
        IntegralSignFragment sign = MallScreens.started(IntegralSignFragment.class);
        StartApp.await(() -> MallScreens.texts(sign).contains("每日首单"));

        tapTask(sign, "每日首单");
        com.obnolix.xiaoqinshenghuo.widget.MenuView menu = main.findFragment(com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment.class)
                .getView().findViewById(R.id.menuView);
        // Menu index 2 is the mall tab. The wait covers the page closing and the main screen
        // switching tabs.
        StartApp.await(() -> menu.getCheckedIndex() == 2);
        assertEquals(2, menu.getCheckedIndex());
        // The sign page's own activity must be finishing, so the tab switch happens on the main
        // screen, not on top of the page.
        assertTrue(sign.requireActivity().isFinishing());
        // One supplier serves both the wait and the final assert, so both test the same condition.
        java.util.function.BooleanSupplier mallShown = () -> {
            androidx.fragment.app.Fragment mall = MallScreens.child(main.findFragment(com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment.class),
                    com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallFragment.class, null);
            // The mall fragment may not be created yet, or may have no view yet, so each step is
            // null-checked before isShown.
            return mall != null && mall.getView() != null && mall.getView().isShown();
        };
        StartApp.await(mallShown);
        assertTrue("the mall tab is not shown", mallShown.getAsBoolean());
    }

    /** A task already done only says so; a life task (关注) closes the page and the main screen shows the life tab. */
    @Test
    public void aDoneTaskOnlySaysSoAndALifeTaskShowsTheLifeTab() {
        com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity main = StartApp.launchLoggedIn();
        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(15, "")));
        IntegralSignFragment sign = MallScreens.started(IntegralSignFragment.class);
        StartApp.await(() -> MallScreens.texts(sign).contains("-已连续签到"));

        tapTask(sign, "分享视频/图文");
        // tapTask idles before returning, so the toast can be checked at once.
        assertEquals("您已获取该项积分了哦", MallScreens.toast());
        // The page is still resumed, so a task that is already done does not close it.
        assertTrue(sign.isResumed());

        tapTask(sign, "关注");
        com.obnolix.xiaoqinshenghuo.widget.MenuView menu = main.findFragment(com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment.class)
                .getView().findViewById(R.id.menuView);
        // Menu index 1 is the life tab, which the 关注 task selects before the page closes.
        StartApp.await(() -> menu.getCheckedIndex() == 1);
        assertEquals(1, menu.getCheckedIndex());
        assertTrue(sign.requireActivity().isFinishing());
    }
}
