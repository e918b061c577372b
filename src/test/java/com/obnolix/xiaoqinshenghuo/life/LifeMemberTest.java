package com.obnolix.xiaoqinshenghuo.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchHistoryFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.SearchResultFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TopicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A member's timeline and following them; searching notes, users and topics from the discover tab. */
@RunWith(AppRunner.class)
public class LifeMemberTest {

    /** L9 + L11: the author's timeline (from a note's avatar) shows their profile and counts; follow is kept by the server and toggles. */
    @Test
    public void memberTimelineShowsProfileAndFollowIsStored() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment timeline = openAuthorPage(main);
        assertTrue(LifeScreens.texts(timeline.getView(), "分享生活"));
        assertEquals("8 粉丝", ((TextView) timeline.getView().findViewById(R.id.tv_fans_count)).getText().toString());
        TextView follow = timeline.getView().findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());

        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> "已关注".contentEquals(follow.getText())));
        TimelineFragment again = StartApp.open(main, TimelineFragment.Companion.timelineInstance("2"));
        TextView followAgain = again.getView().findViewById(R.id.tv_follow);
        assertTrue(StartApp.await(() -> "已关注".contentEquals(followAgain.getText())));

        StartApp.tap(followAgain);
        assertTrue(StartApp.await(() -> "关注".contentEquals(followAgain.getText())));
    }

    /** L11: the member page's menu sheet, 拉黑, confirmed: the server keeps the blacklist entry. */
    @Test
    public void blacklistingMemberFromTheirPageIsStored() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment timeline = openAuthorPage(main);
        StartApp.tap(openMenu(timeline).findViewById(R.id.tv_disallow));
        android.view.View confirm = LifeScreens.awaitDialog(timeline, "AlertDialog").getDialog().getWindow().getDecorView();
        assertTrue(LifeScreens.texts(confirm, "是否确定拉黑?"));
        assertFalse(StartApp.stored("blacklist").contains("\"praiseId\":\"2\""));

        StartApp.tap(confirm.findViewById(R.id.tv_done));
        assertTrue(StartApp.await(() -> StartApp.stored("blacklist").contains("\"praiseId\":\"2\"")));
    }

    /** L11: a member who follows me, followed back, is a friend: the menu's 备注 sets a remark the server keeps and the page shows. */
    @Test
    public void remarkOnFriendsPageIsStoredAndShown() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment friend = StartApp.open(main, TimelineFragment.Companion.timelineInstance("5"));
        TextView follow = friend.getView().findViewById(R.id.tv_follow);
        assertTrue(StartApp.await(() -> "回关".contentEquals(follow.getText())));
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> "互相关注".contentEquals(follow.getText())));

        StartApp.tap(openMenu(friend).findViewById(R.id.fl_remark));
        android.view.View remark = LifeScreens.awaitDialog(friend, "RemarkDialog").getDialog().getWindow().getDecorView();
        ((EditText) remark.findViewById(R.id.edt_content)).setText("老同学");
        StartApp.tap(remark.findViewById(R.id.tv_confirm));
        assertTrue(StartApp.await(() -> StartApp.stored("life_user_userinfo_updateRemark_remarkUserId").contains("\"remarkUserId\":\"5\"")
                && StartApp.stored("life_user_userinfo_updateRemark_remarkUserId")
                .contains("\"remarkName\":\"老同学\"")));
        assertTrue(LifeScreens.awaitText(friend.getView(), "老同学"));
    }

    /** L19: the discover search bar opens search; a keyword lists matching notes, then users and topics by tab. */
    @Test
    public void searchFindsNotesUsersAndTopics() {
        MainActivity main = StartApp.launchLoggedIn();
        SearchMainFragment search = openSearch(main);
        SearchResultFragment result = searchFor(search, "早餐");
        RecyclerView notes = page(result, 0);
        LifeScreens.awaitRow(notes, "周末的早餐");
        assertTrue(LifeScreens.row(notes, "小区花园") == null);

        // a new word, then the users tab: the tab loads what was searched last
        searchFor(search, "生活");
        LifeScreens.tab(result.getView().findViewById(R.id.tab_result), 1);
        LifeScreens.awaitRow(page(result, 1), "生活达人");
        LifeScreens.tab(result.getView().findViewById(R.id.tab_result), 5);
        LifeScreens.awaitRow(page(result, 5), "生活");
    }

    /** L19: a word searched with an empty history shows in the history row once back from the results. */
    @Test
    public void searchedWordShowsInHistory() {
        MainActivity main = StartApp.launchLoggedIn();
        SearchMainFragment search = openSearch(main);
        searchFor(search, "花园");
        main.onBackPressed();
        StartApp.idle();
        SearchHistoryFragment history = LifeScreens.find(search.getChildFragmentManager(), SearchHistoryFragment.class);
        assertTrue(LifeScreens.awaitText(history.getView().findViewById(R.id.rv_history), "花园"));
    }

    /** L20: a topic found by search opens its page: the topic's name and the notes filed under it. */
    @Test
    public void topicPageListsItsNotes() {
        MainActivity main = StartApp.launchLoggedIn();
        SearchMainFragment search = openSearch(main);
        SearchResultFragment result = searchFor(search, "生活");
        LifeScreens.tab(result.getView().findViewById(R.id.tab_result), 5);
        searchFor(search, "生活");
        LifeScreens.clickRow(page(result, 5), "生活");
        TopicListFragment topic = LifeScreens.awaitTop(main, TopicListFragment.class);
        assertTrue(LifeScreens.awaitText(topic.getView(), "#生活"));
        // the topic's grid shows covers only: what it holds are the notes filed under the topic
        RecyclerView notes = topic.getView().findViewById(R.id.rv_list);
        assertTrue(StartApp.await(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0));
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object note : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) notes.getAdapter()).getData()) {
            titles.add(((com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity) note).getTitle());
        }
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("周末的早餐", "小区花园", "做个蛋糕")));
        assertFalse(titles.contains("我的旧笔记"));
    }

    /** A photo note by member 2; tapping its author's avatar opens their page (as in the feeds). */
    private static TimelineFragment openAuthorPage(MainActivity main) {
        DiscoverTypePhotoFragment note = StartApp.open(main, DiscoverTypePhotoFragment.newInstance("2"));
        assertTrue(LifeScreens.awaitText(note.getView(), "小区花园，分享给大家。"));
        StartApp.tap(note.getView().findViewById(R.id.iv_avatar));
        TimelineFragment timeline = LifeScreens.awaitTop(main, TimelineFragment.class);
        TextView nick = timeline.getView().findViewById(R.id.tv_nick);
        assertTrue(StartApp.await(() -> "生活达人".contentEquals(nick.getText())));
        return timeline;
    }

    /** The member page's menu (iv_menu): its sheet's window. */
    private static android.view.View openMenu(TimelineFragment page) {
        StartApp.tap(page.getView().findViewById(R.id.iv_menu));
        return LifeScreens.awaitDialog(page, "").getDialog().getWindow().getDecorView();
    }

    private static SearchMainFragment openSearch(MainActivity main) {
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        DiscoverListFragment discover = LifeScreens.subTab(life, 1, DiscoverListFragment.class);
        // the bar shows the first hot search word once the discover config has loaded
        assertTrue(StartApp.await(() -> "早餐".contentEquals(((TextView) discover.getView().findViewById(R.id.et_search)).getText())));
        StartApp.tap(discover.getView().findViewById(R.id.fl_search));
        return LifeScreens.awaitTop(main, SearchMainFragment.class);
    }

    private static SearchResultFragment searchFor(SearchMainFragment search, String keyword) {
        ((EditText) search.getView().findViewById(R.id.et_search)).setText(keyword);
        StartApp.tap(search.getView().findViewById(R.id.tv_search));
        StartApp.await(() -> LifeScreens.find(search.getChildFragmentManager(), SearchResultFragment.class) != null
                && LifeScreens.find(search.getChildFragmentManager(), SearchResultFragment.class).getView() != null);
        return LifeScreens.find(search.getChildFragmentManager(), SearchResultFragment.class);
    }

    private static RecyclerView page(SearchResultFragment result, int index) {
        StartApp.await(() -> pageFragment(result, index) != null && pageFragment(result, index).getView() != null);
        return pageFragment(result, index).getView().findViewById(R.id.rv_list);
    }

    private static SearchListFragment pageFragment(SearchResultFragment result, int index) {
        androidx.viewpager.widget.ViewPager pager = result.getView().findViewById(R.id.vp_result);
        return ((com.obnolix.xiaoqinshenghuo.adapter.life.SearchViewPageAdapter) pager.getAdapter()).getItem(index);
    }
}
