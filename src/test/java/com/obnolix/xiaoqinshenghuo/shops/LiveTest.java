package com.obnolix.xiaoqinshenghuo.shops;

import static com.obnolix.xiaoqinshenghuo.StartApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.live.GoodsPickerActivity;
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity;
import com.obnolix.xiaoqinshenghuo.live.LiveGoodsFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePublisherActivity;
import com.obnolix.xiaoqinshenghuo.live.LiveListFragment;
import com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity;
import com.obnolix.xiaoqinshenghuo.live.LiveRoomFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live rooms, from the live list the home page opens. */
@RunWith(AppRunner.class)
public class LiveTest {

    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    /** The rooms this test entered; left at its end, as a person leaves, so their timers stop polling. */
    private static final List<ActivityController<LivePlayer3Activity>> players = new ArrayList<>();

    @After
    public void leaveRooms() {
        for (ActivityController<LivePlayer3Activity> player : players) {
            player.pause().stop().destroy();
        }
        players.clear();
    }

    @Test
    public void liveListShowsOnlyLiveRoomsAndARoomOpensWhileVideoIsNotAvailable() {
        MainActivity main = StartApp.launchLoggedIn();
        LiveListFragment list = StartApp.open(main, LiveListFragment.Companion.newInstance());
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(rv).contains("今晚直播：做蛋糕")));
        assertFalse(StartApp.visibleTexts(rv).contains("周末的早餐"));

        LivePlayer3Activity player = enterRoom(rv);
        LiveRoomFragment room = room(player);
        List<String> texts = StartApp.visibleTexts(room.getView());
        assertTrue(texts.toString(), texts.contains("生活达人"));
        assertTrue(texts.toString(), texts.contains("5点赞"));
        // The player stand-in has no stream: the screen shows its error and stays open.
        assertTrue(ShadowToast.showedToast("live stream is not available"));
        assertFalse(player.isFinishing());
        assertFalse(player.isLoginTim);
    }

    /**
     * The goods picker (nothing in the app starts it; the test starts it as its caller would): the first tab lists the
     * server's live goods; the goods ticked come back to the caller under "data".
     */
    @Test
    public void goodsTickedInThePickerComeBackToTheCaller() {
        StartApp.launchLoggedIn();
        GoodsPickerActivity picker = Robolectric.buildActivity(GoodsPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsPickerActivity.class)).setup().get();
        LiveGoodsFragment goods = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveGoodsFragment && f.getArguments().getInt("type") == 0) {
                goods = (LiveGoodsFragment) f;
            }
        }
        RecyclerView rows = goods.getView().findViewById(R.id.rv_list);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(rows).contains("有机苹果")));
        StartApp.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check));
        assertTrue(((android.widget.CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check)).isChecked());
        StartApp.tap(picker.findViewById(R.id.tv_done));
        assertTrue(picker.isFinishing());
        String data = shadowOf(picker).getResultIntent().getStringExtra("data");
        assertTrue(data, data.contains("\"goods_id\":1") && data.contains("有机苹果"));
    }

    /**
     * Starting a live (nothing in the app starts the live creation): the creation asks the server for the IM signature
     * and the member, then logs in to the live room, which the stand-in can't reach, and says so.
     */
    @Test
    public void startingALiveGoesAsFarAsTheLiveRoomLogin() {
        StartApp.launchLoggedIn();
        ActivityController<com.obnolix.xiaoqinshenghuo.live.LiveCreateActivity> create = Robolectric.buildActivity(
                com.obnolix.xiaoqinshenghuo.live.LiveCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnolix.xiaoqinshenghuo.live.LiveCreateActivity.class)
                        .putExtra("title", "今晚直播").putExtra("cover", "/sdcard/cover.jpg")).setup();
        assertTrue(StartApp.await(() -> create.get().isFinishing()));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().length() > 0);
    }

    /**
     * The host screen as the live creation starts it (with goods): its cart opens the room's goods as the
     * anchor sees them, and the viewer count opens the viewer list.
     */
    @Test
    public void theHostsCartAndViewerCountOpenTheirSheets() {
        StartApp.launchLoggedIn();
        LivePublisherActivity host = Robolectric.buildActivity(LivePublisherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePublisherActivity.class)
                        .putExtra("live_room_id", "room4").putExtra("live_note_id", "4")
                        .putExtra("user_id", com.obnolix.xiaoqinshenghuo.app.MyApplication.getUserInfo().getUid())
                        .putExtra("room_title", "今晚直播").putExtra("live_cart", true)).setup().get();
        StartApp.idle();
        StartApp.tap(host.findViewById(R.id.iv_cart));
        assertTrue(StartApp.await(() -> host.getSupportFragmentManager().findFragmentByTag("LiveCartDialog") instanceof DialogFragment));
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("LiveCartDialog")).dismiss();
        StartApp.idle();
        StartApp.tap(host.findViewById(R.id.tv_live_member_count));
        assertTrue(StartApp.await(() -> host.getSupportFragmentManager().findFragmentByTag("viewer") instanceof DialogFragment));
        host.finish();
        StartApp.idle();
    }

    /** The person swipes on the room's page as it opens, before its room has loaded: the room loads once and shows. */
    @Test
    public void aSwipeWhileTheRoomIsStillLoadingLoadsItOnce() {
        ActivityController<LivePlayer3Activity> controller = playerBeforeTheRoomLoads();
        players.add(controller);
        StartApp.swipeUp(controller.get().findViewById(R.id.vp_live), 100);
        LiveRoomFragment room = room(controller.get());
        assertTrue(StartApp.visibleTexts(room.getView()).contains("生活达人"));
    }

    /** The person goes back as the room opens, before its room has loaded: the screen closes without a crash. */
    @Test
    public void goingBackWhileTheRoomIsStillLoadingClosesTheScreen() {
        ActivityController<LivePlayer3Activity> controller = playerBeforeTheRoomLoads();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(controller.get().isDestroyed());
    }

    /** A room opened by its id alone (a note's live link) is the only page: pulling up there adds no page and ends. */
    @Test
    public void pullingUpOnARoomOpenedByItsIdAddsNoPage() {
        ActivityController<LivePlayer3Activity> controller = Robolectric.buildActivity(LivePlayer3Activity.class,
                new Intent(StartApp.launchLoggedIn(), LivePlayer3Activity.class).putExtra("liveId", "4")).setup();
        players.add(controller);
        androidx.viewpager.widget.ViewPager pager = controller.get().findViewById(R.id.vp_live);
        assertTrue(StartApp.await(() -> pager.getAdapter().getCount() > 0));
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = controller.get().findViewById(R.id.srl);
        StartApp.swipeUp(pager, 200);
        assertTrue(StartApp.await(() -> !srl.isLoading()));
        assertEquals(1, pager.getAdapter().getCount());
    }

    /** Lives that start while the person watches come in on pull-to-refresh: the next page shows the new list's cover. */
    @Test
    public void aRefreshShowsTheNewListsCoverOnTheNextPageAndTheRoomAgain() {
        MainActivity main = StartApp.launchLoggedIn();
        startLive("$files/poster.png");
        LiveListFragment list = StartApp.open(main, LiveListFragment.Companion.newInstance());
        clickRow(list.getView().findViewById(R.id.recyclerView), 1); // 生活达人's room, below the new live
        ActivityController<LivePlayer3Activity> controller = Robolectric.buildActivity(LivePlayer3Activity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        players.add(controller);
        LivePlayer3Activity player = controller.get();
        android.view.ViewGroup pager = player.findViewById(R.id.vp_live);
        assertTrue(StartApp.awaitWithClock(() -> cover(pager, 1) == 0xFFFFB74D
                && room(player) != null && StartApp.visibleTexts(room(player).getView()).contains("生活达人")));
        startLive("$files/goods.png");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) player.findViewById(R.id.srl)).autoRefresh();
        assertTrue(StartApp.awaitWithClock(() -> cover(pager, 1) == 0xFFE57373
                && StartApp.visibleTexts(room(player).getView()).contains("生活达人")));
    }

    /** A page's cover picture is given back to Glide once blurred, so it is not held for as long as the screen lives. */
    @Test
    public void aPagesCoverPictureIsGivenBackToGlideOnceBlurred() {
        LivePlayer3Activity player = openRoom();
        android.view.ViewGroup pager = player.findViewById(R.id.vp_live);
        assertTrue(StartApp.awaitWithClock(() -> cover(pager, 0) == 0xFF90A4AE));
        // pictures given back sit in Glide's memory cache, which clearing empties into its bitmap pool
        com.bumptech.glide.Glide.get(player).clearMemory();
        StartApp.idle();
        assertTrue(((com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool)
                com.bumptech.glide.Glide.get(player).getBitmapPool()).getCurrentSize() > 0);
    }

    /** The colour in the middle of the cover on the page at that position (0 without a page or picture). */
    private static int cover(android.view.ViewGroup pager, int page) {
        View shown = pager.findViewById(page);
        android.graphics.drawable.Drawable d = shown == null ? null : ((android.widget.ImageView) shown.findViewById(R.id.iv_cover)).getDrawable();
        if (!(d instanceof android.graphics.drawable.BitmapDrawable)) return 0;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The member starts a live with that cover (as the live creation does): it heads the live list. */
    private static void startLive(String cover) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("type", 3);
        params.put("title", "新的直播");
        params.put("cover", cover);
        com.obnolix.xiaoqinshenghuo.api.ApiHelper.getLifeApi().createLive(
                com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory.buildRequestBody(params)).blockingFirst();
    }

    /** Opens the first live room from the list and returns once its page is shown, before the room loads on it (0.5 s). */
    private static ActivityController<LivePlayer3Activity> playerBeforeTheRoomLoads() {
        MainActivity main = StartApp.launchLoggedIn();
        LiveListFragment list = StartApp.open(main, LiveListFragment.Companion.newInstance());
        clickRow(list.getView().findViewById(R.id.recyclerView), 0);
        ActivityController<LivePlayer3Activity> controller = Robolectric.buildActivity(LivePlayer3Activity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        androidx.viewpager.widget.ViewPager pager = controller.get().findViewById(R.id.vp_live);
        assertTrue(StartApp.await(() -> pager.getAdapter().getCount() > 0));
        return controller;
    }

    @Test
    public void liveCartListsTheRoomsGoods() {
        LiveRoomFragment room = room(openRoom());
        View cart = room.getView().findViewById(R.id.iv_cart);
        assertTrue(StartApp.await(() -> cart.getVisibility() == View.VISIBLE));
        StartApp.tap(cart);
        DialogFragment dialog = dialog(room, "LiveCartDialog");
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(dialog.getDialog().getWindow().getDecorView()).contains("有机苹果")));
    }

    @Test
    public void sendingTheSameGiftTwiceFoldsItIntoOneRowOfTheGiftBar() {
        LiveRoomFragment room = room(openRoom());
        View window = pickFirstGift(room).getDialog().getWindow().getDecorView();
        StartApp.tap(window.findViewById(R.id.tv_send));
        assertTrue(StartApp.await(() -> ShadowToast.showedToast("已赠送礼物！")));
        assertTrue(StartApp.await(() -> window.findViewById(R.id.tv_send).isEnabled()));
        StartApp.tap(window.findViewById(R.id.tv_send));
        ViewGroupCount bar = new ViewGroupCount(room.getView().findViewById(R.id.rewardLayout));
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(bar.group).toString().contains("2")));
        assertEquals(1, bar.rows());
        assertTrue(StartApp.visibleTexts(bar.group).contains("送小红花"));
    }

    @Test
    public void rechargeFromTheGiftSheetCreatesAnOrderAndPaymentAnswersUnpaid() {
        LiveRoomFragment room = room(openRoom());
        StartApp.tap(room.getView().findViewById(R.id.iv_gift));
        DialogFragment gifts = dialog(room, "LiveGiftDialog");
        StartApp.tap(gifts.getDialog().getWindow().getDecorView().findViewById(R.id.tv_recharge));
        DialogFragment recharge = dialog(room, "LiveRechargeDialog");
        View window = recharge.getDialog().getWindow().getDecorView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(window).containsAll(List.of("60", "6元", "300", "30元"))
                && window.findViewById(R.id.tv_recharge).isEnabled()));
        StartApp.tap(window.findViewById(R.id.tv_recharge));
        DialogFragment pay = dialog(room, "LivePayDialog");
        View payWindow = pay.getDialog().getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(payWindow).toString(), StartApp.visibleTexts(payWindow).contains("6.00"));
        View payButton = payWindow.findViewById(R.id.tv_pay);
        StartApp.tap(payButton);
        // the order answered and the payment stand-in answers unpaid: the person reads why and can pay again
        assertTrue(StartApp.await(() -> com.obnolix.xiaoqinshenghuo.Toasts.shown().stream().anyMatch(t -> t.startsWith("支付失败"))));
        assertTrue(payButton.isEnabled());
        assertFalse(ShadowToast.showedToast("充值成功"));
        assertTrue(pay.isAdded());
    }

    /** Paying from the balance sends the payment password in the request's body, never in its URL. */
    @Test
    public void theBalancePaymentKeepsThePasswordOutOfTheUrl() {
        List<okhttp3.Request> sent = new ArrayList<>();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
        com.obnolix.xiaoqinshenghuo.api.TradeApi api = new retrofit2.Retrofit.Builder()
                .baseUrl(com.obnolix.xiaoqinshenghuo.api.ApiConfig.BASE_URL).client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build().create(com.obnolix.xiaoqinshenghuo.api.TradeApi.class);
        String password = com.obnolix.xiaoqinshenghuo.utils.ProjectUtils.encryptionMd5("123456");
        api.balancePay("S1", password, 6.0).onErrorReturnItem(new com.obnolix.xiaoqinshenghuo.model.live.LivePayParams()).blockingFirst();
        assertEquals(1, sent.size());
        assertFalse(sent.get(0).url().toString(), sent.get(0).url().toString().contains(password));
    }

    /** The person closes the gift sheet while the gift's order still waits: the gift shows and the app does not crash. */
    @Test
    public void aGiftSentJustBeforeTheSheetIsClosedStillShowsInTheRoom() {
        LiveRoomFragment room = room(openRoom());
        DialogFragment gifts = pickFirstGift(room);
        StartApp.SlowNetwork slowNetwork = new StartApp.SlowNetwork();
        try (slowNetwork) {
            StartApp.tap(gifts.getDialog().getWindow().getDecorView().findViewById(R.id.tv_send));
            gifts.getDialog().onBackPressed();
            StartApp.idle();
        }
        assertFalse(gifts.isAdded());
        slowNetwork.triggerActions();
        View bar = room.getView().findViewById(R.id.rewardLayout);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(bar).contains("送小红花")));
        // the app's crash screen (SpiderMan) caught nothing
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("SpiderMan").isEmpty());
    }

    /** Pay is tapped with WeChat (the default) and Alipay is picked before the order answers: WeChat gets the order. */
    @Test
    public void theOrderGoesToThePaymentMethodItWasAskedFor() {
        LiveRoomFragment room = room(openRoom());
        StartApp.tap(room.getView().findViewById(R.id.iv_gift));
        StartApp.tap(dialog(room, "LiveGiftDialog").getDialog().getWindow().getDecorView().findViewById(R.id.tv_recharge));
        View window = dialog(room, "LiveRechargeDialog").getDialog().getWindow().getDecorView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(window).contains("6元") && window.findViewById(R.id.tv_recharge).isEnabled()));
        StartApp.tap(window.findViewById(R.id.tv_recharge));
        View payWindow = dialog(room, "LivePayDialog").getDialog().getWindow().getDecorView();
        StartApp.tapWhileRepliesWait(payWindow.findViewById(R.id.tv_pay), payWindow.findViewById(R.id.tv_pay_zfb));
        // the stand-ins answer unpaid, each in its own words: WeChat's names its prepay id
        assertTrue(StartApp.await(() -> com.obnolix.xiaoqinshenghuo.Toasts.shown().stream().anyMatch(t -> t.startsWith("支付失败"))));
        assertTrue(com.obnolix.xiaoqinshenghuo.Toasts.shown().toString(),
                com.obnolix.xiaoqinshenghuo.Toasts.shown().stream().anyMatch(t -> t.contains("prepay id")));
    }

    @Test
    public void tapsOfTheLikeButtonAreCountedTogetherOntoTheRoomsLikes() {
        LiveRoomFragment room = room(openRoom());
        View like = room.getView().findViewById(R.id.iv_like);
        TextView praise = room.getView().findViewById(R.id.tv_live_nice_count);
        // Three quick taps. Robolectric's frame clock jumps ahead by itself while the heart a tap floats up
        // (2 s) draws, so each tap's idle would let 2 s pass; held still, time passes only as the test says.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        StartApp.tap(like);
        StartApp.tap(like);
        StartApp.tap(like);
        assertEquals("5点赞", praise.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("8点赞", praise.getText().toString());
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_notelive_userNoteLivePraised").contains("\"praiseNum\":3")));
    }

    /** Two quick likes, then a third 0.6 s later: the three are counted together, and no like of 0 follows. */
    @Test
    public void aLikeJustAfterAQuickStreakIsCountedWithIt() throws InterruptedException {
        LiveRoomFragment room = room(openRoom());
        View like = room.getView().findViewById(R.id.iv_like);
        TextView praise = room.getView().findViewById(R.id.tv_live_nice_count);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // as above: time passes only as the test says
        StartApp.tap(like);
        StartApp.tap(like);
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StartApp.tap(like);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("8点赞", praise.getText().toString());
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_notelive_userNoteLivePraised").contains("\"praiseNum\":3")));
        long until = System.currentTimeMillis() + 1000; // lets a further request land
        StartApp.await(() -> System.currentTimeMillis() > until);
        assertFalse(StartApp.stored("life_user_notelive_userNoteLivePraised").contains("\"praiseNum\":0"));
    }

    @Test
    public void aChatMessageTypedInTheRoomReachesTheServerForTheRoomsGroup() {
        LiveRoomFragment room = room(openRoom());
        comment(room, "主播好", false);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_notelive_sendGroupMsg").contains("\"content\":\"主播好\"")));
        String sent = StartApp.stored("life_user_notelive_sendGroupMsg");
        assertTrue(sent, sent.contains("\"groupId\":\"live-4\"") && sent.contains("\"liveId\":\"4\""));
    }

    @Test
    public void followingTheAnchorHidesTheButtonAndTheirCardShowsFollowed() {
        LiveRoomFragment room = room(openRoom());
        View follow = room.getView().findViewById(com.tencent.qcloud.xiaozhibo.R.id.tv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> follow.getVisibility() == View.INVISIBLE));
        StartApp.tap(room.getView().findViewById(R.id.iv_avatar));
        assertTrue(StartApp.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("生活达人")));
        assertTrue(StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已关注"));
    }

    @Test
    public void reportingTheRoomFromItsMoreMenuOpensTheReportScreenForIt() {
        LivePlayer3Activity player = openRoom();
        StartApp.tap(room(player).getView().findViewById(R.id.iv_more));
        Shops.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccusationActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("4", report.getStringExtra("arg_tag"));
    }

    @Test
    public void aPaidBulletCommentIsChargedInQinCoinsAndShownUntilTheCoinsRunOut() {
        LiveRoomFragment room = room(openRoom());
        View danmaku = room.getView().findViewById(R.id.anchor_danmaku_view);
        comment(room, "加油", true);   // costs 2 of the 3 亲币
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(danmaku).toString().contains("加油")));
        comment(room, "再来", false);  // 1 left
        assertTrue(StartApp.stored("trade_virtual_order_create") + StartApp.visibleTexts(danmaku),
                StartApp.await(() -> ShadowToast.showedToast("亲币余额不足，请先充值！")));
        dialog(room, "LiveRechargeDialog");
        assertFalse(StartApp.visibleTexts(danmaku).toString().contains("再来"));
    }

    /** Opens the room's chat input, types a message (ticking the bullet-comment switch if asked) and sends it. */
    private static void comment(LiveRoomFragment room, String text, boolean tickDanmu) {
        StartApp.tap(room.getView().findViewById(R.id.tv_comment));
        StartApp.idle();
        TCInputTextMsgDialog input = (TCInputTextMsgDialog) ShadowDialog.getLatestDialog();
        View window = input.getWindow().getDecorView();
        if (tickDanmu) {
            // the room asks the bullet-comment price when it opens; a person ticks the switch once it has come
            assertTrue(StartApp.await(() -> input.getDanmuCoin() > 0));
            StartApp.tap(find(window, android.widget.CheckBox.class));
        }
        find(window, android.widget.EditText.class).setText(text);
        Shops.tapText(window, "发送");
    }

    @Test
    public void theRechargeAgreementLinkOpensTheAgreementText() {
        LivePlayer3Activity player = openRoom();
        LiveRoomFragment room = room(player);
        StartApp.tap(room.getView().findViewById(R.id.iv_gift));
        StartApp.tap(dialog(room, "LiveGiftDialog").getDialog().getWindow().getDecorView().findViewById(R.id.tv_recharge));
        StartApp.tap(dialog(room, "LiveRechargeDialog").getDialog().getWindow().getDecorView().findViewById(R.id.tv_agreement));
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(LiveContainerActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity page = StartApp.start(next);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(page.getWindow().getDecorView()).contains("用户充值协议")
                && find(page.getWindow().getDecorView(), android.webkit.WebView.class) != null
                && shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data.contains("亲币仅用于直播间内消费"));
    }

    // ------------------------------------------------------------------ steps

    static LivePlayer3Activity openRoom() {
        MainActivity main = StartApp.launchLoggedIn();
        LiveListFragment list = StartApp.open(main, LiveListFragment.Companion.newInstance());
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null));
        return enterRoom(rv);
    }

    /** Taps the first live room and waits until the player has put the room on the settled page. */
    private static LivePlayer3Activity enterRoom(RecyclerView rv) {
        clickRow(rv, 0);
        Intent next = shadowOf((android.app.Activity) rv.getContext()).getNextStartedActivity();
        assertEquals(LivePlayer3Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<LivePlayer3Activity> controller = Robolectric.buildActivity(LivePlayer3Activity.class, next).setup();
        players.add(controller);
        LivePlayer3Activity player = controller.get();
        assertTrue(StartApp.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            LiveRoomFragment room = room(player);
            return room != null && room.getView() != null && room.getView().findViewById(R.id.iv_gift) != null
                    && StartApp.visibleTexts(room.getView()).contains("生活达人");
        }));
        return player;
    }

    static LiveRoomFragment room(LivePlayer3Activity player) {
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveRoomFragment) {
                return (LiveRoomFragment) f;
            }
        }
        return null;
    }

    static DialogFragment dialog(Fragment host, String tag) {
        assertTrue(tag, StartApp.await(() -> host.getChildFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog().isShowing()));
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the room's gift button and picks the first gift (小红花) on the sheet: returns the sheet. */
    private static DialogFragment pickFirstGift(LiveRoomFragment room) {
        StartApp.tap(room.getView().findViewById(R.id.iv_gift));
        DialogFragment gifts = dialog(room, "LiveGiftDialog");
        RecyclerView rv = gifts.getDialog().getWindow().getDecorView().findViewById(R.id.rv_list);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(rv).contains("小红花")));
        clickRow(rv, 0);
        return gifts;
    }

    static void clickRow(RecyclerView rv, int position) {
        assertTrue(StartApp.await(() -> rv.findViewHolderForAdapterPosition(position) != null));
        StartApp.tap(rv.findViewHolderForAdapterPosition(position).itemView);
        StartApp.idle();
    }

    /** The gift bar's shown rows. */
    private static final class ViewGroupCount {
        final android.view.ViewGroup group;

        ViewGroupCount(android.view.ViewGroup group) {
            this.group = group;
        }

        int rows() {
            int n = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    n++;
                }
            }
            return n;
        }
    }
}
