package com.obnolix.xiaoqinshenghuo.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.AttentionLifeListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.LifeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainParentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Life tab (tab 1) after logging in: the three feeds, a photo note with its comments, likes and follows.
 * Likes and follows toggle: each such test also taps again and sees the first state back.
 */
@RunWith(AppRunner.class)
public class LifeFeedTest {

    /** L2 + L5: the discover feed lists the notes; tapping a photo note opens it with its author and comments. */
    @Test
    public void discoverFeedOpensPhotoNoteWithItsComments() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        DiscoverListFragment discover = LifeScreens.subTab(life, 1, DiscoverListFragment.class);
        RecyclerView grid = discover.getView().findViewById(R.id.rv_recycler);

        LifeScreens.clickRow(grid, "周末的早餐");
        DiscoverTypePhotoFragment note = LifeScreens.awaitTop(main, DiscoverTypePhotoFragment.class);
        // the note and its comments come back in two replies, in either order: wait for each
        assertTrue(LifeScreens.awaitText(note.getView(), "好看！"));
        assertTrue(LifeScreens.awaitText(note.getView(), "周末的早餐"));
        assertTrue(LifeScreens.awaitText(note.getView(), "生活达人"));
        TextView count = note.getView().findViewById(R.id.tv_comment_number);
        assertTrue(count.getText().toString(), StartApp.await(() -> "共1条评论".contentEquals(count.getText())));
    }

    /** The life page's logo opens the activity page, which carries the member's id and ticket, over https. */
    @Test
    public void logoOpensActivityPageOverHttps() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeFragment life = StartApp.open(main, LifeFragment.newInstance());

        StartApp.tap(life.getView().findViewById(R.id.iv_logo));
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof StoreHtmlFragment));
        String url = ((StoreHtmlFragment) main.getTopFragment()).getArguments().getString("arg_tag");
        assertTrue(url, url.startsWith("https://") && url.contains("uid=1&tic="));
    }

    /** L1: with no follows the attention tab recommends members; following one brings their notes into the feed. */
    @Test
    public void followingRecommendedMemberFillsAttentionFeed() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        AttentionLifeListFragment attention = LifeScreens.subTab(life, 0, AttentionLifeListFragment.class);
        RecyclerView recommend = attention.getView().findViewById(R.id.rv_recommend);
        RecyclerView feed = attention.getView().findViewById(R.id.rv_notes);
        LifeScreens.awaitRow(recommend, "生活达人");
        assertFalse(feed.isShown());

        LifeScreens.clickInRow(recommend, "生活达人", R.id.tv_follow);
        // the row keeps the answer (its follow flag) once the server has stored the follow
        assertTrue(StartApp.await(() -> {
            for (Object m : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recommend.getAdapter()).getData()) {
                com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity member = (com.obnolix.xiaoqinshenghuo.model.life.LifeRecommendEntity) m;
                if ("生活达人".equals(member.getNickName()) && member.getFollow() == 1) {
                    return true;
                }
            }
            return false;
        }));
        ((SmartRefreshLayout) attention.getView().findViewById(R.id.refresh)).autoRefresh();
        assertTrue(StartApp.await(feed::isShown));
        LifeScreens.awaitRow(feed, "周末的早餐");

        // the note opened from the feed shows the follow; tapping it there unfollows
        LifeScreens.clickRow(feed, "周末的早餐");
        DiscoverTypePhotoFragment note = LifeScreens.awaitTop(main, DiscoverTypePhotoFragment.class);
        TextView follow = note.getView().findViewById(R.id.tv_follow);
        assertTrue(StartApp.await(() -> "已关注".contentEquals(follow.getText())));
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> "关注".contentEquals(follow.getText())));
    }

    /** L3: the video tab is the default one and lists the video notes only. */
    @Test
    public void videoTabIsDefaultAndListsVideoNotes() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        assertEquals(2, life.currentTabPosition());
        TikTokFragmentFragment videos = LifeScreens.find(life.getChildFragmentManager(), TikTokFragmentFragment.class);
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        LifeScreens.awaitRow(pager, "做个蛋糕");
        assertTrue(LifeScreens.row(pager, "周末的早餐") == null);
    }

    /** L3: tapping a video's author turns the life tab to its second page, the author's timeline. */
    @Test
    public void videoAuthorOpensTheirTimelinePage() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        TikTokFragmentFragment videos = LifeScreens.find(life.getChildFragmentManager(), TikTokFragmentFragment.class);
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        LifeScreens.clickInRow(pager, "做个蛋糕", R.id.tv_name);
        LifeMainParentFragment parent = (LifeMainParentFragment) life.getParentFragment();
        assertTrue(StartApp.await(() -> parent.currentTabPosition() == 1));
        TimelineFragment author = LifeScreens.find(parent.getChildFragmentManager(), TimelineFragment.class);
        TextView nick = author.getView().findViewById(R.id.tv_nick);
        assertTrue(StartApp.await(() -> "生活达人".contentEquals(nick.getText())));
    }

    /** L4: liking a video raises its count; the server keeps it (the note read again is liked); liking again undoes it. */
    @Test
    public void likingVideoIsStoredAndToggles() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        TikTokFragmentFragment videos = LifeScreens.find(life.getChildFragmentManager(), TikTokFragmentFragment.class);
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        LifeScreens.awaitRow(pager, "做个蛋糕");
        TextView praise = LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_praise);
        String before = praise.getText().toString();

        StartApp.tap(praise);
        assertTrue(StartApp.await(() -> !before.equals(((TextView) LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_praise)).getText().toString())));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1),
                ((TextView) LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_praise)).getText().toString());
        DiscoverTypePhotoFragment stored = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("3"));
        assertTrue(LifeScreens.awaitText(stored.getView(), String.valueOf(Integer.parseInt(before) + 1)));
        main.onBackPressed();
        StartApp.idle();

        StartApp.tap(LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_praise));
        assertTrue(StartApp.await(() -> before.equals(((TextView) LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_praise)).getText().toString())));
    }

    /** L6: a comment written on a photo note goes on top of the list, raises the counts and is stored. */
    @Test
    public void commentOnPhotoNoteIsStoredAndShown() {
        MainActivity main = StartApp.launchLoggedIn();
        DiscoverTypePhotoFragment note = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("2"));
        assertTrue(LifeScreens.awaitText(note.getView(), "小区花园，分享给大家。"));
        TextView number = note.getView().findViewById(R.id.tv_comment_number);
        assertTrue(StartApp.await(() -> number.getText().toString().matches(".*\\d.*")));
        String before = number.getText().toString();

        StartApp.tap(note.getView().findViewById(R.id.tv_comment));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("花真好看");
        StartApp.tap(input.findViewById(R.id.tv_send));
        RecyclerView comments = note.getView().findViewById(R.id.recycler_view);
        LifeScreens.awaitRow(comments, "花真好看");
        int count = Integer.parseInt(before.replaceAll("\\D", ""));
        assertEquals("共" + (count + 1) + "条评论", ((TextView) note.getView().findViewById(R.id.tv_comment_number)).getText().toString());

        DiscoverTypePhotoFragment again = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("2"));
        LifeScreens.awaitRow(again.getView().findViewById(R.id.recycler_view), "花真好看");
    }

    /** L6 rule: my own comment can't be replied to (the app refuses with a toast, nothing is posted). */
    @Test
    public void replyingToOwnCommentIsRefused() {
        MainActivity main = StartApp.launchLoggedIn();
        DiscoverTypePhotoFragment note = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("1"));
        RecyclerView comments = note.getView().findViewById(R.id.recycler_view);
        LifeScreens.clickInRow(comments, "好看！", R.id.tv_reply);
        assertEquals("不能回复自己的评论哟", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** L7: liking and following on a photo note change what it shows, are kept by the server, and toggle back. */
    @Test
    public void photoNoteLikeAndFollowAreStoredAndToggle() {
        MainActivity main = StartApp.launchLoggedIn();
        DiscoverTypePhotoFragment note = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("2"));
        assertTrue(LifeScreens.awaitText(note.getView(), "小区花园，分享给大家。"));
        TextView likes = note.getView().findViewById(R.id.tv_collection);
        TextView follow = note.getView().findViewById(R.id.tv_follow);
        int before = Integer.parseInt(likes.getText().toString());
        assertEquals("关注", follow.getText().toString());

        StartApp.tap(likes);
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> likes.getText().toString().equals(String.valueOf(before + 1))));
        assertTrue(StartApp.await(() -> follow.getText().toString().equals("已关注")));

        DiscoverTypePhotoFragment again = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("2"));
        TextView likesAgain = again.getView().findViewById(R.id.tv_collection);
        TextView followAgain = again.getView().findViewById(R.id.tv_follow);
        assertTrue(StartApp.await(() -> likesAgain.getText().toString().equals(String.valueOf(before + 1))));
        assertEquals("已关注", followAgain.getText().toString());

        StartApp.tap(likesAgain);
        StartApp.await(() -> likesAgain.getText().toString().equals(String.valueOf(before)));
        StartApp.tap(followAgain);
        assertTrue(StartApp.await(() -> followAgain.getText().toString().equals("关注")));
        assertEquals(String.valueOf(before), likesAgain.getText().toString());
    }
}
