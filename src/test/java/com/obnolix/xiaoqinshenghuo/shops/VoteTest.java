/*
 * The tests start from a logged-in main activity, open the competition screens as fragments and
 * check what they show and what StartApp.stored returns for a request name after each action.
 * openCompetition is the shared route: the competitions list, then its first row, then the
 * VoteVideoFragment. From there the tests branch to the join button, the leaderboard (BDFragment)
 * or the video feed. The feed is the TikTokFragmentFragment child of TikTokMainFragment, where
 * pickFlowers and sendFlowers drive the flower sheet and its number dialog. The EventBus default
 * instance is reset before each test so that screens left by earlier tests do not answer this
 * test's events.
 */
package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.vote.BDFragment;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionFragment;
import com.obnolix.xiaoqinshenghuo.vote.CompetitionListFragment;
import com.obnolix.xiaoqinshenghuo.vote.VoteVideoFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;

/**
 * Competitions, a competition's videos, entering it, its leaderboard and flowers for a video,
 * opened as the app's "challenge" link opens them.
 */
@RunWith(AppRunner.class)
public class VoteTest {

    /**
     * Runs before every test, so a new EventBus instance is created for this test's screens.
     */
    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void competitionsListsTheOngoingOnesWithTheirVotesAndThePastOnesUnder往期() {
        MainActivity main = StartApp.launchLoggedIn();
        CompetitionFragment competitions = StartApp.open(main, CompetitionFragment.newInstance());
        // Waits for the ongoing tab's list to exist, since the tab fragments are added after the
        // pager is laid out.
        RecyclerView ongoing = page(competitions, true);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(ongoing).contains("夏日美食PK赛")));
        List<String> texts = StartApp.visibleTexts(ongoing);
        // These are the counts and remaining time of the ongoing competition, and the ended one
        // must not appear in this list.
        assertTrue(texts.toString(), texts.containsAll(List.of("8人参与", "120票", "3天后结束")));
        assertFalse(texts.toString(), texts.contains("春季萌宠PK赛"));

        // 往期 shows the past list: the ended competition with its end time, and not the ongoing one.
        Shops.tapText(competitions.getView(), "往期");
        // The past tab's fragment may be built before its page is shown, so the wait below checks
        // isShown as well as the text.
        RecyclerView past = page(competitions, false);
        assertTrue(StartApp.await(() -> past.isShown() && StartApp.visibleTexts(past).contains("春季萌宠PK赛")));
        texts = StartApp.visibleTexts(past);
        assertTrue(texts.toString(), texts.containsAll(List.of("30人参与", "2.5万票", "2020-04-30 23:59:59")));
        assertFalse(texts.toString(), texts.contains("夏日美食PK赛"));
        // Page 1 is the second tab, which proves the tap on 往期 moved the pager rather than only
        // reloading the list.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) competitions.getView().findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The list of the competitions page's tab that lists the ongoing (true) or the past (false) ones. */
    private static RecyclerView page(CompetitionFragment competitions, boolean inTime) {
        // The lambda cannot assign a local, so a one-slot array carries the list out; if more tabs
        // match, the last one found wins.
        Object[] found = new Object[1];
        assertTrue(StartApp.await(() -> {
            for (Fragment f : competitions.getChildFragmentManager().getFragments()) {
                // Tab fragments whose view is not made yet are skipped, and the "inTime" argument
                // tells the ongoing tab from the past one.
                if (f instanceof CompetitionListFragment && f.getView() != null && f.getArguments().getBoolean("inTime") == inTime) {
                    found[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return found[0] != null;
        }));
        return (RecyclerView) found[0];
    }

    /** Entering a competition: 我要参加 opens the recorder with the competition's id and name (its stand-in has no camera). */
    @Test
    public void joiningACompetitionOpensTheRecorderForIt() {
        // The competition opened here is the first ongoing one, so the extras checked below are
        // its id and name.
        View root = openCompetition(StartApp.launchLoggedIn()).getView();
        View join = root.findViewById(R.id.join);
        assertTrue(StartApp.await(join::isShown));
        StartApp.tap(join);
        // The started activity is only peeked while waiting; getNextStartedActivity then takes it
        // off the queue.
        assertTrue(StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCVideoRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(TCVideoRecordActivity.KEY_PK_ID));
        assertEquals("夏日美食PK赛", next.getStringExtra(TCVideoRecordActivity.KEY_PK_NAME));
        // Under Robolectric there is no camera, so the started recorder shows its no-camera
        // message instead of recording.
        assertTrue(StartApp.visibleTexts(StartApp.start(next).getWindow().getDecorView()).contains("视频录制不可用（没有摄像头）"));
    }

    @Test
    public void aCompetitionOpensWithItsDetailsAndItsVideosRankedByVotes() {
        View root = openCompetition(StartApp.launchLoggedIn()).getView();
        List<String> texts = StartApp.visibleTexts(root);
        // The header's period and counts, then the two ranked videos with their places and votes.
        assertTrue(texts.toString(), texts.containsAll(List.of("活动时间 | 2024.06.01～2099.12.31", "8人参加", "120", "第一名", "80票", "第二名", "40票")));
        // The 80-vote video's author is listed before the 40-vote one's, which checks the ranking
        // by votes.
        assertTrue(texts.indexOf("生活达人") < texts.indexOf("示例用户"));
    }

    @Test
    public void votingOnTheLeaderboardAddsTheChosenVotesWithinTodaysTickets() {
        MainActivity main = StartApp.launchLoggedIn();
        // check_all opens the full leaderboard, reached below as the shown BDFragment.
        StartApp.tap(openCompetition(main).getView().findViewById(R.id.check_all));
        BDFragment board = OrderingTest.shown(main, BDFragment.class);
        RecyclerView rows = board.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(rows).containsAll(List.of("生活达人", "票数:80票"))));
        // Five tickets are left today before this vote.
        Dialog dialog = voteDialog(rows, "选择投票数量\n今日剩余5票");
        TextView quantity = dialog.findViewById(R.id.quantity);
        // One tap on add brings the chosen quantity to 2.
        StartApp.tap(dialog.findViewById(R.id.add));
        assertEquals("2", quantity.getText().toString());
        StartApp.tap(dialog.findViewById(R.id.sure));
        // Stored: the leaderboard reloads with the video's new count, and today's tickets are 2 fewer.
        boolean stored = StartApp.await(() -> StartApp.visibleTexts(rows).contains("票数:82票"));
        assertTrue(StartApp.visibleTexts(rows).toString(), stored);
        // 5 tickets minus the 2 used leaves 3, read by a newly opened dialog.
        voteDialog(rows, "选择投票数量\n今日剩余3票");
    }

    @Test
    public void flowersPaidInQinCoinsAddTheirVotesToTheVideoUntilTheCoinsRunOut() {
        MainActivity main = StartApp.launchLoggedIn();
        Shops.clickRow(openCompetition(main).getView().findViewById(R.id.mRecyclerView), 1); // row 0 is the header
        TikTokMainFragment page = OrderingTest.shown(main, TikTokMainFragment.class);
        // The feed fragment and its view appear only after the page adds its child, so both are
        // awaited.
        assertTrue(StartApp.await(() -> feed(page) != null && feed(page).getView() != null));
        TikTokFragmentFragment feed = feed(page);
        RecyclerView videos = feed.getView().findViewById(R.id.recyclerView);
        // the competition's video, with its vote bar once the video's votes have come: rank 1, 80 votes
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(videos).containsAll(List.of("周末的早餐", "No.1  80", "1朵=2票"))));

        sendFlowers(feed, videos, "我的亲币: 3", "2"); // 2 flowers of 1 亲币, 2 votes each
        // 2 flowers × 2 votes adds 4, so 80 becomes 84.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(videos).contains("No.1  84")));
        String orders = StartApp.stored("trade_virtual_order_create");
        assertTrue(orders, orders.contains("\"pk_id\":\"1\"") && orders.contains("\"status\":1"));
        // The balance of 3 less 2 coins for 2 flowers leaves 1.
        assertTrue(StartApp.stored("members_wallet_coin"), StartApp.stored("members_wallet_coin").contains("\"coin\":1"));

        // Now 2 flowers cost 2 coins but only 1 is left, so the order is refused.
        sendFlowers(feed, videos, "我的亲币: 1", "2"); // beyond the balance
        assertTrue(StartApp.await(() -> org.robolectric.shadows.ShadowToast.showedToast("亲币余额不足，请先充值！")));
        LiveTest.dialog(feed, "LiveRechargeDialog");
        // The refused order added no votes: the count stays at 84.
        assertTrue(StartApp.visibleTexts(videos).contains("No.1  84"));

    }

    /** Two quick taps on 投票, then a third 0.6 s later: one streak, sent once with its 3 votes. */
    @Test
    public void aStreakOfVoteTapsIsSentOnceWithAllItsVotes() throws InterruptedException {
        MainActivity main = StartApp.launchLoggedIn();
        Shops.clickRow(openCompetition(main).getView().findViewById(R.id.mRecyclerView), 1); // row 0 is the header
        TikTokMainFragment page = OrderingTest.shown(main, TikTokMainFragment.class);
        assertTrue(StartApp.await(() -> feed(page) != null && feed(page).getView() != null));
        RecyclerView videos = feed(page).getView().findViewById(R.id.recyclerView);
        // The video's vote bar must show before its vote button is tapped.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(videos).contains("No.1  80")));
        View vote = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_vote);
        StartApp.tap(vote);
        StartApp.tap(vote);
        // Both the real clock and the main looper's clock move 0.6 s, so the third tap lands 0.6 s
        // later whichever clock the app reads.
        Thread.sleep(600);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        StartApp.tap(vote);
        assertTrue(StartApp.awaitWithClock(() -> StartApp.stored("life_pk_ticket_vote").contains("\"ticketNum\":3")));
        // Two more seconds on the looper let any pending send run, so a second, empty send would
        // show up below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        long until = System.currentTimeMillis() + 1000; // lets a further request land
        StartApp.await(() -> System.currentTimeMillis() > until);
        String votes = StartApp.stored("life_pk_ticket_vote");
        // A streak must not be followed by a send of zero votes.
        assertFalse(votes, votes.contains("\"ticketNum\":0"));
        // The three votes of the streak raise 80 to 83.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(videos).contains("No.1  83")));
    }

    /** Flowers beyond the balance are sent and the sheet is closed before the order answers: the app does not crash. */
    @Test
    public void closingTheFlowerSheetBeforeAnOrderBeyondTheBalanceAnswersDoesNotCrash() {
        MainActivity main = StartApp.launchLoggedIn();
        Shops.clickRow(openCompetition(main).getView().findViewById(R.id.mRecyclerView), 1);
        TikTokMainFragment page = OrderingTest.shown(main, TikTokMainFragment.class);
        assertTrue(StartApp.await(() -> feed(page) != null && feed(page).getView() != null));
        TikTokFragmentFragment feed = feed(page);
        RecyclerView videos = feed.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(videos).contains("No.1  80")));
        // 5 flowers need 5 coins but the balance is 3, so this order is beyond the balance.
        View window = pickFlowers(feed, videos, "我的亲币: 3", "5");
        DialogFragment sheet = LiveTest.dialog(feed, "LiveFlowerDialog");
        StartApp.SlowNetwork slowNetwork = new StartApp.SlowNetwork();
        // Inside this block the send goes out, but its answer waits until triggerActions runs,
        // which is after the sheet is closed.
        try (slowNetwork) {
            StartApp.tap(window.findViewById(R.id.tv_send));
            sheet.getDialog().onBackPressed();
            StartApp.idle();
        }
        // The back press has removed the sheet before the order's answer arrives.
        assertFalse(sheet.isAdded());
        slowNetwork.triggerActions();
        StartApp.idle();
        // The order was still sent with its 5 flowers.
        assertTrue(StartApp.stored("trade_virtual_order_create"), StartApp.stored("trade_virtual_order_create").contains("\"num\":5"));
        // No votes were added for the refused order.
        assertTrue(StartApp.visibleTexts(videos).contains("No.1  80"));
        // the app's crash screen (SpiderMan) caught nothing
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("SpiderMan").isEmpty());
    }

    /** Taps the video's flowers, picks the flower, types the number and sends, once the sheet shows the balance. */
    private static void sendFlowers(TikTokFragmentFragment feed, RecyclerView videos, String balance, String number) {
        // Sends from the sheet's window as left by pickFlowers.
        StartApp.tap(pickFlowers(feed, videos, balance, number).findViewById(R.id.tv_send));
    }

    /** As sendFlowers, up to the send: returns the flower sheet's window. */
    private static View pickFlowers(TikTokFragmentFragment feed, RecyclerView videos, String balance, String number) {
        // Flowers are sent for the first video of the feed.
        StartApp.tap(videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_flower));
        DialogFragment sheet = LiveTest.dialog(feed, "LiveFlowerDialog");
        View window = sheet.getDialog().getWindow().getDecorView();
        RecyclerView flowers = window.findViewById(R.id.rv_list);
        // The balance text shows that the sheet has loaded the coins, so the caller can check the
        // balance expected at that step.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(window).containsAll(List.of("鲜花", balance))));
        Shops.clickRow(flowers, 0);
        // Tapping the first flower's value opens a NumberInputDialog as a child of the sheet.
        StartApp.tap(flowers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value));
        Dialog input = LiveTest.dialog(sheet, "NumberInputDialog").getDialog();
        ((EditText) input.findViewById(R.id.edt_number)).setText(number);
        StartApp.tap(input.findViewById(R.id.tv_done));
        return window;
    }

    /**
     * Returns the first TikTokFragmentFragment child of the page, or null while none is added yet.
     */
    private static TikTokFragmentFragment feed(TikTokMainFragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof TikTokFragmentFragment) {
                return (TikTokFragmentFragment) f;
            }
        }
        return null;
    }

    /** The first ongoing competition, opened from the competitions list. */
    private static VoteVideoFragment openCompetition(MainActivity main) {
        CompetitionFragment competitions = StartApp.open(main, CompetitionFragment.newInstance());
        // The first shown RecyclerView of the competitions screen is taken to be the list of the
        // tab it opens on.
        RecyclerView list = firstList(competitions.getView());
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("夏日美食PK赛")));
        // Row 0 is the first ongoing competition, whose name was just awaited.
        Shops.clickRow(list, 0);
        VoteVideoFragment competition = OrderingTest.shown(main, VoteVideoFragment.class);
        View root = competition.getView();
        // The video list's author name and the competition's title both show only once its data
        // has loaded.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(root).contains("生活达人")
                && StartApp.visibleTexts(root).contains("夏日美食PK赛")));
        return competition;
    }

    /**
     * Taps 投票 on the leaderboard's first row until its vote dialog shows the text (the dialog reads today's tickets
     * when it opens; a person opens it again once they have loaded).
     */
    private static Dialog voteDialog(RecyclerView rows, String text) {
        Dialog[] dialog = new Dialog[1];
        assertTrue(text, StartApp.await(() -> {
            // The previous try's dialog is closed first, so taps do not stack dialogs.
            if (dialog[0] != null) {
                dialog[0].dismiss();
            }
            StartApp.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toupiao));
            dialog[0] = ShadowDialog.getLatestDialog();
            // The text includes the line break between the title and the remaining tickets, so the
            // two lines must match together.
            return dialog[0].isShowing() && StartApp.visibleTexts(dialog[0].getWindow().getDecorView()).contains(text);
        }));
        return dialog[0];
    }

    /**
     * Searches depth first in child order and returns the first shown RecyclerView, or null if
     * there is none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
