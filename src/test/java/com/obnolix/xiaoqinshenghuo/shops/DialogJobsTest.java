/*
 * Drives the app's dialog fragments end to end under AppRunner. Each test launches the app,
 * reaches a page by tapping real views, waits for a tagged DialogFragment to show, acts inside its
 * window and checks the result in a toast, the album directory, a started intent, the profile rows
 * or data read back through the app's API. The helpers shown, started and dialog each poll with
 * StartApp.await before looking a fragment up, so callers tap first and then look. child,
 * rowShowing and allOrders return null when nothing matches, and the await loops treat that as
 * "not yet".
 */
package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.model.life.LifeMemberEntity;
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainParentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ProfileFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrdersFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.vote.BDFragment;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Jobs done inside the widget dialogs, each reached from the app's start the way a person reaches it.
 * The daily sign-in is HomeTest.signInFromHome; lighting up a badge (no caller) is not here.
 */
@RunWith(AppRunner.class)
public class DialogJobsTest {

    /**
     * Runs before every test, ahead of any launch in the test body.
     */
    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    /**
     * A competition's 分享 → 海报: the poster's 分享 draws the poster
     * (its capture area) to a picture and hands it to WeChat, which can't be reached here (分享失败).
     */
    @Test
    public void competitionPosterIsDrawnAndHandedToWeChat() {
        MainActivity main = StartApp.launchLoggedIn();
        VoteVideoFragment competition = openCompetition(main);
        // The share button opens the "share" menu, which sharePoster continues from.
        StartApp.tap(competition.getView().findViewById(R.id.share));
        sharePoster(competition);
    }

    /** The leaderboard's 拉票 → 海报 draws the leaderboard's poster and hands it to WeChat. */
    @Test
    public void leaderboardPosterIsDrawnAndHandedToWeChat() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(openCompetition(main).getView().findViewById(R.id.check_all));
        // shown returns only once BDFragment is resumed and has a view, so its rows can be
        // searched right away.
        BDFragment board = shown(main, BDFragment.class);
        // 拉票 is on the person's own row, shown once the board has come
        assertTrue(StartApp.await(() -> board.getView().findViewById(R.id.lapiao).isShown()));
        StartApp.tap(board.getView().findViewById(R.id.lapiao));
        sharePoster(board);
    }

    /**
     * The lucky-draw page (sign page → 抽奖) asks for the invite card; its 下载 draws the card (code and QR) to
     * a picture in the album.
     */
    @Test
    public void inviteCardIsSavedToTheAlbum() {
        // The sign page is reached through PointsTest's navigation, so this test starts from the
        // same screen as the points tests.
        IntegralSignFragment sign = com.obnolix.xiaoqinshenghuo.mall.PointsTest.openSignPage();
        StartApp.tap(sign.getView().findViewById(R.id.tv_luck));
        StoreHtmlFragment page = shown((SupportActivity) sign.requireActivity(), StoreHtmlFragment.class);
        // Calls the page's showShareInviteCodeDialog bridge with a JSON payload, as the web page
        // itself would; this puts InviteCodeDialog into the page's child fragment manager.
        com.obnolix.xiaoqinshenghuo.web.Web.js(page, "showShareInviteCodeDialog", "{\"share_text\":\"抽奖\",\"share_img\":\"\",\"type\":1,\"id\":\"7\"}");
        View card = dialog(page.getChildFragmentManager(), "InviteCodeDialog");
        ImageView qr = card.findViewById(R.id.iv_invite_qr);
        // Download is tapped only after pb_loading is gone, so the QR has arrived before the card
        // is drawn.
        assertTrue(StartApp.await(() -> card.findViewById(R.id.pb_loading).getVisibility() == View.GONE));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a phone's album
        java.io.File album = new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalDcimPath());
        // A missing album counts as zero files, so the check after the tap expects exactly one new
        // file whether or not the directory existed beforehand.
        int before = album.exists() ? album.list().length : 0;
        StartApp.tap(card.findViewById(R.id.tv_download));
        java.io.File[] saved = album.listFiles();
        assertNotNull(saved);
        assertEquals(before + 1, saved.length);
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        // The saved picture holds the whole card, so it must be at least as tall as the QR view
        // inside it.
        assertTrue(picture.getHeight() >= qr.getHeight());
    }

    /**
     * The happiness test page (as home opens it) asks for its share card; the card's 保存 draws the card
     * (result, stars, comment, QR) to a picture in the album.
     */
    @Test
    public void happinessCardIsSavedToTheAlbum() {
        MainActivity main = StartApp.launchLoggedIn();
        // Opens the happiness test page directly with the HAPPY_TEST URL, as home does.
        StoreHtmlFragment page = StartApp.open(main, StoreHtmlFragment.newInstance(com.obnolix.xiaoqinshenghuo.api.ApiUrl.HAPPY_TEST));
        // The result and comment in this payload come back as visible card texts in the next
        // assertion.
        com.obnolix.xiaoqinshenghuo.web.Web.js(page, "shareHappyTest", "{\"share_activity_id\":\"7\",\"star\":4,\"comment\":\"生活很美好\",\"result\":\"幸福指数 85\"}");
        View card = dialog(page.getChildFragmentManager(), "ShareHappyDialog");
        assertTrue(StartApp.visibleTexts(card).containsAll(java.util.List.of("幸福指数 85", "生活很美好")));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // a phone's album
        java.io.File album = new java.io.File(com.blankj.utilcode.util.PathUtils.getExternalDcimPath());
        int before = album.exists() ? album.list().length : 0;
        StartApp.tap(card.findViewById(R.id.tv_save));
        java.io.File[] saved = album.listFiles();
        assertNotNull(saved);
        assertEquals(before + 1, saved.length);
        // Only checks that the saved file decodes to a picture with a height.
        assertTrue(android.graphics.BitmapFactory.decodeFile(saved[saved.length - 1].getPath()).getHeight() > 0);
    }

    /** The sign page's 规则 shows the points rules the server keeps (setting C_INTEGRAL). */
    @Test
    public void pointsRulesDialogShowsTheServersRules() {
        IntegralSignFragment sign = com.obnolix.xiaoqinshenghuo.mall.PointsTest.openSignPage();
        StartApp.tap(sign.getView().findViewById(R.id.tv_rule));
        View rules = dialog(sign.getChildFragmentManager(), "IntegralRuleDialog");
        TextView content = rules.findViewById(R.id.tv_content);
        // The rules arrive from the server after the dialog shows, so the test polls for the text;
        // by then pb_loading has to be hidden.
        assertTrue(StartApp.await(() -> content.getText().toString().contains("每日签到得10积分，连续签到另有奖励。")));
        assertEquals(View.GONE, rules.findViewById(R.id.pb_loading).getVisibility());
    }

    /** A video's comments list the server's; a comment posted there shows on top, counts, and is stored. */
    @Test
    public void commentOnVideoIsStoredAndShown() {
        TikTokFragmentFragment videos = videoTab(StartApp.launchLoggedIn());
        View comments = openComments(videos);
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // The server's existing comment must be listed before a new one is posted, so the later
        // count of 2 is that comment plus the new one.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("蛋糕做好啦")));

        StartApp.tap(comments.findViewById(R.id.et_comment));
        // Tapping the sheet's field opens a separate input dialog; getLatestDialog picks up that
        // dialog, not the sheet.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("看着就好吃");
        StartApp.tap(input.findViewById(R.id.tv_send));
        // The new comment goes in above the one in view: a person swipes the list back to its top.
        assertTrue(StartApp.await(() -> list.getAdapter().getItemCount() == 2));
        list.scrollToPosition(0);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("看着就好吃")));
        // After scrolling to position 0, child 0 is the top row, and the new comment must be the
        // text in it.
        assertEquals("看着就好吃", StartApp.visibleTexts(list.getChildAt(0)).stream()
                .filter(t -> t.equals("看着就好吃")).findFirst().orElse(null));
        assertEquals("共1条评论", ((TextView) comments.findViewById(R.id.tv_comment_number)).getText().toString());

        // Closing and reopening the sheet shows that the comment comes back from a fresh load, not
        // only from the sheet that posted it.
        StartApp.tap(comments.findViewById(R.id.iv_close));
        StartApp.idle();
        RecyclerView again = openComments(videos).findViewById(R.id.rv_comments);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(again).contains("看着就好吃")));
        again.scrollToPosition(1); // the older comment lies below: a person scrolls down to it
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(again).contains("蛋糕做好啦")));
    }

    /** A reply begun and closed unsent is forgotten: what is then written in the bottom field is a new comment. */
    @Test
    public void commentAfterAnUnsentReplyIsANewComment() {
        View comments = openComments(videoTab(StartApp.launchLoggedIn()));
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // rowShowing stays null until a laid-out row shows the text, so the reply button is tapped
        // only once that row exists.
        assertTrue(StartApp.await(() -> rowShowing(list, "蛋糕做好啦") != null));

        StartApp.tap(rowShowing(list, "蛋糕做好啦").findViewById(R.id.tv_reply));
        Dialog input = ShadowDialog.getLatestDialog();
        input.onBackPressed(); // the reply is left unsent
        StartApp.idle();
        // The bottom field is expected to show the same input dialog used for the reply, so input
        // still refers to the window being typed into.
        StartApp.tap(comments.findViewById(R.id.et_comment));
        ((EditText) input.findViewById(R.id.et_comment)).setText("看着就好吃");
        StartApp.tap(input.findViewById(R.id.tv_send));
        assertTrue(StartApp.await(() -> list.getAdapter().getItemCount() == 2));
        // stored("note_comments") is read as a JSON array whose first element is the newest
        // comment; isreply 0 marks it as a new comment, not a reply.
        com.google.gson.JsonObject posted = com.google.gson.JsonParser.parseString(StartApp.stored("note_comments"))
                .getAsJsonArray().get(0).getAsJsonObject(); // the newest comment
        assertEquals("看着就好吃", posted.get("content").getAsString());
        assertEquals(0, posted.get("isreply").getAsInt());
    }

    /** A paid service order's 查看券码 shows the QR code the server makes for that order. */
    @Test
    public void paidServiceOrderShowsTheServersQrCode() throws Exception {
        MainActivity main = StartApp.launchLoggedIn();
        PersonalCenterFragment mine = meTab(main);
        StartApp.tap(mine.getView().findViewById(R.id.layout_dd));
        // The orders hub opens in a new activity, so started waits for that intent, starts the
        // activity and finds OrderFragment in it.
        OrderFragment hub = started(OrderFragment.class);
        StartApp.tap(hub.getView().findViewById(R.id.service_goods_all));
        ServiceOrdersFragment orders = shown((SupportActivity) hub.requireActivity(), ServiceOrdersFragment.class);
        // The all-orders list must exist, have a view and hold rows before it is scanned;
        // allOrders is rechecked for null because it can still be absent.
        assertTrue(StartApp.await(() -> allOrders(orders) != null && allOrders(orders).getView() != null
                && ((RecyclerView) allOrders(orders).getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0));
        ServiceOrderListFragment all = allOrders(orders);
        RecyclerView rows = all.getView().findViewById(R.id.rv_list);
        int position = -1;
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // The loop stops at the first PAID_OFF order; if there is none, position stays -1 and the
        // assertion after it fails.
        for (int i = 0; i < data.size() && position < 0; i++) {
            if ("PAID_OFF".equals(((ServerOrderEntity) data.get(i)).getOrderStatus())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        String sn = ((ServerOrderEntity) data.get(position)).getSn();
        // The lambda below needs an effectively final copy of position.
        int at = position;
        // Scrolling first makes the row's view holder exist before its tv_option is tapped.
        rows.scrollToPosition(at);
        StartApp.await(() -> rows.findViewHolderForAdapterPosition(at) != null);
        StartApp.tap(rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_option));
        StartApp.idle();

        View qr = dialog(all.getChildFragmentManager(), "DisplayQrDialog");
        // The QR decoded from the dialog's image must equal the order's sn, tying the code to this
        // order.
        assertEquals(sn, StartApp.qrIn(qr.findViewById(R.id.iv_save_image)));
    }

    /** Me's 在线客服: the platform's and the store's phone lines open the dialer with their numbers. */
    @Test
    public void customerServiceOpensTheDialerForPlatformOrStore() {
        MainActivity main = StartApp.launchLoggedIn();
        PersonalCenterFragment mine = meTab(main);
        // ServerDialog and both phone dialogs are all looked up in Me's child fragment manager.
        FragmentManager fm = mine.getChildFragmentManager();

        StartApp.tap(mine.getView().findViewById(R.id.online_service));
        StartApp.idle();
        StartApp.tap(dialog(fm, "ServerDialog").findViewById(R.id.tv_platform_server));
        StartApp.idle();
        StartApp.tap(dialog(fm, "PlatformServerDialog").findViewById(R.id.ll_call));
        StartApp.idle();
        // getNextStartedActivity removes the intent from the queue, so the later call sees the
        // store's dial intent and not this one.
        Intent platform = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, platform.getAction());
        assertEquals("tel", platform.getData().getScheme());

        StartApp.tap(mine.getView().findViewById(R.id.online_service));
        StartApp.idle();
        StartApp.tap(dialog(fm, "ServerDialog").findViewById(R.id.tv_store_server));
        StartApp.idle();
        StartApp.tap(dialog(fm, "StoreServerDialog").findViewById(R.id.ll_sd_tel));
        StartApp.idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, store.getAction());
        // Only checks that the store's number differs from the platform's.
        assertNotEquals(platform.getData(), store.getData());
    }

    /** Birthday picker: the profile (sign page task 修改昵称) → 生日: the year turned on the wheel is stored and shown. */
    @Test
    public void birthdayPickedOnTheWheelIsStoredAndShown() {
        ProfileFragment profile = openProfile();
        StartApp.tap(profile.getView().findViewById(R.id.ll_birthday));
        StartApp.idle();
        View picker = dialog(profile.getChildFragmentManager(), "birthday");
        WheelView year = picker.findViewById(R.id.wv_year);
        int before = year.getCurrentItem();
        // A tap one row above centre moves the wheel back one item, so the year becomes one
        // smaller.
        turn(year, -1);
        assertEquals(before - 1, year.getCurrentItem());
        // Keeps only the digits of the wheel label, so it compares with the year in the shown and
        // the stored birthday.
        String picked = String.valueOf(year.getAdapter().getItem(year.getCurrentItem())).replaceAll("\\D", "");

        StartApp.tap(picker.findViewById(R.id.tv_done));
        TextView shownBirthday = profile.getView().findViewById(R.id.tv_birthday);
        assertTrue(StartApp.await(() -> shownBirthday.getText().toString().startsWith(picked + "-")));
        // Reads the member back through the same API the app uses, passing the user's own uid as
        // both arguments; blockingFirst waits for the answer.
        long stored = ApiHelper.getLifeApi().queryMemberById(MyApplication.getUserInfo().getUid(), MyApplication.getUserInfo().getUid())
                .blockingFirst().getData().getBirthday();
        // The stored birthday is in seconds, so it is multiplied by 1000 for Date and formatted as
        // a year.
        assertEquals(picked, new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(stored * 1000)));
    }

    /** City picker: the profile → 所在地 lists the data file's provinces; the place turned on the wheels is stored and shown. */
    @Test
    public void cityPickedOnTheWheelsIsStoredAndShown() {
        ProfileFragment profile = openProfile();
        StartApp.tap(profile.getView().findViewById(R.id.ll_locate));
        StartApp.idle();
        View picker = dialog(profile.getChildFragmentManager(), "locate");
        WheelView province = picker.findViewById(R.id.wv_province);
        java.util.List<Object> provinces = new java.util.ArrayList<>();
        for (int i = 0; i < province.getAdapter().getItemsCount(); i++) {
            provinces.add(province.getAdapter().getItem(i));
        }
        assertEquals(java.util.Arrays.asList("北京市", "上海市", "浙江省", "广东省"), provinces);
        // Two rows down from the starting province; the assertions expect 浙江省, the list's third
        // entry, which holds when the wheel starts at 北京市. City and region then move one row each.
        turn(province, 2);
        turn(picker.findViewById(R.id.wv_city), 1);
        turn(picker.findViewById(R.id.wv_region), 1);

        StartApp.tap(picker.findViewById(R.id.tv_done));
        TextView shownPlace = profile.getView().findViewById(R.id.tv_locate);
        // The shown place has only province and city, while the stored record also has the county.
        assertTrue(StartApp.await(() -> shownPlace.getText().toString().equals("浙江省 宁波市")));
        LifeMemberEntity stored = ApiHelper.getLifeApi().queryMemberById(MyApplication.getUserInfo().getUid(),
                MyApplication.getUserInfo().getUid()).blockingFirst().getData();
        assertEquals("浙江省/宁波市/鄞州区", stored.getProvince() + "/" + stored.getCity() + "/" + stored.getCounty());
    }

    // ---------------------------------------------------------------- steps

    /** The share menu's 海报, then the poster's 分享. */
    private static void sharePoster(Fragment host) {
        // The menu's 海报 opens the "sharePic" dialog in the same child fragment manager.
        StartApp.tap(dialog(host.getChildFragmentManager(), "share").findViewById(R.id.tv_pic));
        View poster = dialog(host.getChildFragmentManager(), "sharePic");
        StartApp.tap(poster.findViewById(R.id.tv_share));
        // Polls for the failure toast, since the hand-off to WeChat can't complete here.
        assertTrue(StartApp.await(() -> org.robolectric.shadows.ShadowToast.showedToast("分享失败")));
    }

    /** The first ongoing competition, opened from the competitions list (the app's "challenge" link). */
    private static VoteVideoFragment openCompetition(MainActivity main) {
        CompetitionFragment competitions = StartApp.open(main, CompetitionFragment.newInstance());
        RecyclerView list = StartApp.find(competitions.getView(), RecyclerView.class);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("夏日美食PK赛")));
        // The await above makes sure position 0 has a bound view holder before its row is tapped.
        StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView);
        VoteVideoFragment competition = shown(main, VoteVideoFragment.class);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(competition.getView()).contains("夏日美食PK赛")));
        return competition;
    }

    /**
     * The profile as the sign page's task 修改昵称 opens it, once it shows the server's member (its rows take
     * clicks only from then on).
     */
    private static ProfileFragment openProfile() {
        IntegralSignFragment sign = com.obnolix.xiaoqinshenghuo.mall.PointsTest.openSignPage();
        com.obnolix.xiaoqinshenghuo.mall.PointsTest.tapTask(sign, "修改昵称");
        ProfileFragment profile = shown((SupportActivity) sign.requireActivity(), ProfileFragment.class);
        assertTrue(StartApp.await(() -> ((TextView) profile.getView().findViewById(R.id.tv_id)).length() > 0));
        return profile;
    }

    private static <T extends ISupportFragment> T started(Class<T> type) {
        // The peek waits for an activity that the previous tap asked to start, leaving it queued;
        // the get then takes it off the queue.
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return shown((SupportActivity) StartApp.start(intent), type);
    }

    private static <T extends ISupportFragment> T shown(SupportActivity activity, Class<T> type) {
        // A fragment counts as shown only when it is resumed and has a view, so callers can call
        // getView().findViewById at once.
        StartApp.await(() -> activity.findFragment(type) != null && ((Fragment) activity.findFragment(type)).isResumed()
                && ((Fragment) activity.findFragment(type)).getView() != null);
        T found = activity.findFragment(type);
        // The assertion message names the type, so a failure shows which fragment never appeared.
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /** The shown dialog fragment's window content. */
    private static View dialog(FragmentManager fm, String tag) {
        // Waits until the tag holds a DialogFragment whose dialog exists; the decor view returned
        // lets findViewById search the whole dialog window.
        StartApp.await(() -> fm.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d.getDialog().getWindow().getDecorView();
    }

    private static PersonalCenterFragment meTab(MainActivity main) {
        MainFragment home = main.findFragment(MainFragment.class);
        ((MenuView) home.getView().findViewById(R.id.menuView)).checked(3);
        StartApp.idle();
        StartApp.await(() -> child(home, PersonalCenterFragment.class) != null && child(home, PersonalCenterFragment.class).getView() != null);
        return child(home, PersonalCenterFragment.class);
    }

    private static TikTokFragmentFragment videoTab(MainActivity main) {
        MainFragment home = main.findFragment(MainFragment.class);
        ((MenuView) home.getView().findViewById(R.id.menuView)).checked(1);
        StartApp.idle();
        // The video list sits three levels down: LifeMainParentFragment, then LifeMainFragment,
        // then TikTokFragmentFragment, each in its parent's child manager.
        LifeMainParentFragment parent = child(home, LifeMainParentFragment.class);
        StartApp.await(() -> child(parent, LifeMainFragment.class) != null
                && child(child(parent, LifeMainFragment.class), TikTokFragmentFragment.class) != null
                && child(child(parent, LifeMainFragment.class), TikTokFragmentFragment.class).getView() != null);
        return child(child(parent, LifeMainFragment.class), TikTokFragmentFragment.class);
    }

    /** Taps 评论 on the video 做个蛋糕 in the video tab: returns the comments sheet's view. */
    private static View openComments(TikTokFragmentFragment videos) {
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> rowShowing(pager, "做个蛋糕") != null));
        StartApp.tap(rowShowing(pager, "做个蛋糕").findViewById(R.id.tv_comment));
        StartApp.idle();
        return dialog(videos.getChildFragmentManager(), "comments");
    }

    /**
     * Searches only the parent's direct child fragments, not deeper levels, and returns the first
     * instance of the type, or null if there is none.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Looks only at attached child views, so rows that are not laid out are never found; the first
     * row showing the text wins.
     */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static ServiceOrderListFragment allOrders(ServiceOrdersFragment orders) {
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            // Among the sibling order lists, the one whose "type" argument is 0 is the all-orders
            // list.
            if (f instanceof ServiceOrderListFragment && f.getArguments().getInt("type") == 0) {
                return (ServiceOrderListFragment) f;
            }
        }
        return null;
    }

    /** A person's tap on the wheel the given rows below its centre (above if negative): the wheel turns that far. */
    private static void turn(WheelView wheel, int rows) {
        // The tap point is the centre plus rows times one fifth of the height; for example, a 500
        // px wheel with rows = 2 gives 250 + 200 = 450.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no move between them, make a tap
        // rather than a drag; the idle afterwards lets the wheel settle.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        StartApp.idle();
    }
}
