/*
 * Tests for the logged-in member's own life page, driven through the UI. Each test starts the app
 * logged in, then opens a timeline page, either through the life tab's circle button via
 * openMyPage or directly by member id. It taps views and waits until the state the server returns
 * shows on screen. awaitChild finds fragments nested inside a page once they have a view. Where a
 * test changes server state, it reopens the page by id so the check reads stored data rather than
 * the list already on screen.
 */
package com.obnolix.xiaoqinshenghuo.life;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.NotesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.AccessSetFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.FollowAndFansFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.MemberListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.MessageCenterFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My own life page (the life tab's circle button): my notes and their review state, the members I follow. */
@RunWith(AppRunner.class)
public class LifeMineTest {

    /** L9 own + L10: my page lists my notes; a rejected one shows the reason and can be deleted for good. */
    @Test
    public void rejectedNoteShowsReasonAndIsDeleted() {
        MainActivity main = StartApp.launchLoggedIn();
        // The own page is reached through the life tab's circle button, the same path a user
        // takes.
        TimelineFragment mine = openMyPage(main);
        NotesListFragment notes = awaitChild(mine, NotesListFragment.class);
        RecyclerView grid = notes.getView().findViewById(R.id.recycler_view);
        // The notes grid fills from a reply, so wait for the row before asserting on its text.
        LifeScreens.awaitRow(grid, "我的旧笔记");
        assertTrue(LifeScreens.texts(LifeScreens.row(grid, "我的旧笔记"), "审核不通过"));

        // tv_check inside the rejected note's row is what opens the review-reason dialog.
        LifeScreens.clickInRow(grid, "我的旧笔记", R.id.tv_check);
        DialogFragment reason = LifeScreens.awaitDialog(notes, "AlertDialog");
        assertTrue(LifeScreens.texts(reason.getDialog().getWindow().getDecorView(), "审核不通过原因：\n图片不清晰"));
        // Cancelling the reason dialog is what brings up the delete confirmation tagged delDialog,
        // which tv_done confirms.
        StartApp.tap(reason.getDialog().findViewById(R.id.tv_cancel));
        StartApp.tap(LifeScreens.awaitDialog(notes, "delDialog").getDialog().findViewById(R.id.tv_done));
        // The row vanishing only shows the local list changed; the reopen below checks the server.
        assertTrue(StartApp.await(() -> LifeScreens.row(grid, "我的旧笔记") == null));

        // Member id 1 is the logged-in member here, so this is a fresh copy of my own page, loaded
        // again.
        TimelineFragment again = StartApp.open(main, TimelineFragment.Companion.timelineInstance("1"));
        NotesListFragment notesAgain = awaitChild(again, NotesListFragment.class);
        RecyclerView gridAgain = notesAgain.getView().findViewById(R.id.recycler_view);
        // The message lists the visible texts, so a failure shows what the page held instead of
        // the empty view.
        assertTrue(StartApp.visibleTexts(notesAgain.getView()).toString(),
                StartApp.await(() -> notesAgain.getView().findViewById(R.id.iv_empty).isShown()));
        assertTrue(LifeScreens.row(gridAgain, "我的旧笔记") == null);
    }

    /** L12: after following a member, my page's follow count opens the list of members I follow. */
    @Test
    public void followListShowsFollowedMember() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment other = StartApp.open(main, TimelineFragment.Companion.timelineInstance("2"));
        TextView follow = other.getView().findViewById(R.id.tv_follow);
        // Member 2 must start unfollowed, or the tap below would unfollow instead.
        assertTrue(StartApp.await(() -> "关注".contentEquals(follow.getText())));
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> "已关注".contentEquals(follow.getText())));

        TimelineFragment mine = StartApp.open(main, TimelineFragment.Companion.timelineInstance("1"));
        // Not asserted: it only waits until the count is filled before tapping it.
        StartApp.await(() -> ((TextView) mine.getView().findViewById(R.id.tv_follow_count)).getText().length() > 0);
        StartApp.tap(mine.getView().findViewById(R.id.tv_follow_count));
        FollowAndFansFragment lists = LifeScreens.awaitTop(main, FollowAndFansFragment.class);
        MemberListFragment following = awaitChild(lists, MemberListFragment.class);
        // 生活达人 is member 2's nickname, so its row proves the follow reached the list.
        LifeScreens.awaitRow(following.getView().findViewById(R.id.rv_list), "生活达人");

        main.onBackPressed();
        // Two back presses pop the follow lists and my page, leaving member 2's page, whose follow
        // view is still held.
        main.onBackPressed();
        StartApp.idle();
        // Tapping the same view again unfollows, checking that the follow toggles back.
        StartApp.tap(follow);
        assertTrue(StartApp.await(() -> "关注".contentEquals(follow.getText())));
    }

    /** L17: editing my slogan from my page stores it; my page shows it when opened again. */
    @Test
    public void editedSloganIsStoredAndShown() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment mine = openMyPage(main);
        TextView nick = mine.getView().findViewById(R.id.tv_nick);
        // Wait for the profile to load before editing, so the edit page opens on a loaded profile.
        assertTrue(StartApp.await(() -> "示例用户".contentEquals(nick.getText())));
        StartApp.tap(mine.getView().findViewById(R.id.tv_edit_profile));
        ModifyFragment modify = LifeScreens.awaitTop(main, ModifyFragment.class);
        ((EditText) modify.getView().findViewById(R.id.edt_content)).setText("爱生活，爱分享");
        StartApp.tap(modify.getView().findViewById(R.id.tv_confirm));
        // The edit page leaving the top is the sign that the confirm was handled.
        assertTrue(StartApp.await(() -> !(LifeScreens.top(main) instanceof ModifyFragment)));

        // Reopening reads the profile again, so the slogan must come from the stored data, not the
        // edited view.
        TimelineFragment again = StartApp.open(main, TimelineFragment.Companion.timelineInstance("1"));
        TextView desc = again.getView().findViewById(R.id.tv_desc);
        assertTrue(StartApp.await(() -> "爱生活，爱分享".contentEquals(desc.getText())));
    }

    /** My page's menu: 系统消息 opens the system messages, 访问设置 the access settings. */
    @Test
    public void ownMenuOpensMessagesAndAccessSettings() {
        MainActivity main = StartApp.launchLoggedIn();
        TimelineFragment mine = openMyPage(main);
        // Waits, without asserting, for the nickname so the profile has loaded before the menu
        // opens.
        StartApp.await(() -> "示例用户".contentEquals(((TextView) mine.getView().findViewById(R.id.tv_nick)).getText()));
        StartApp.tap(mine.getView().findViewById(R.id.iv_menu));
        StartApp.tap(LifeScreens.awaitDialog(mine, "").getDialog().findViewById(R.id.fl_notify));
        LifeScreens.awaitTop(main, MessageCenterFragment.class);

        // Picking an entry closes the sheet, so after coming back the menu is opened again.
        main.onBackPressed();
        StartApp.idle();
        StartApp.tap(mine.getView().findViewById(R.id.iv_menu));
        StartApp.tap(LifeScreens.awaitDialog(mine, "").getDialog().findViewById(R.id.tv_access));
        LifeScreens.awaitTop(main, AccessSetFragment.class);
    }

    private static TimelineFragment openMyPage(MainActivity main) {
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        StartApp.tap(life.getView().findViewById(R.id.tv_circle));
        return LifeScreens.awaitTop(main, TimelineFragment.class);
    }

    private static <T extends Fragment> T awaitChild(Fragment host, Class<T> type) {
        // The wait's result is ignored; a timeout falls through to the null check below.
        StartApp.await(() -> LifeScreens.find(host.getChildFragmentManager(), type) != null
                && LifeScreens.find(host.getChildFragmentManager(), type).getView() != null);
        T child = LifeScreens.find(host.getChildFragmentManager(), type);
        if (child == null) {
            // The message lists the host's child fragments, showing which fragment was present
            // instead.
            throw new AssertionError("no " + type.getSimpleName() + " in " + host + ": " + host.getChildFragmentManager().getFragments());
        }
        return child;
    }
}
