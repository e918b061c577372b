/*
 * Robolectric tests that drive the logged-in app through the life screens and check what the
 * served records show: a blocked member in the blacklist, a video's music detail, a share
 * picture's QR code, the wallpaper list, and the page of a member who lets no one view it. Each
 * test reaches its screen by taps, using the LifeScreens helpers, and StartApp.await polls until
 * each view under test has filled in. Each test ends by asserting that the toast record is empty.
 * The blacklist test first writes its record through the life API, so the list has a row before
 * its screen opens.
 */
package com.obnolix.xiaoqinshenghuo.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.AttentionLifeListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.AccessSetFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.BgListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.DisallowListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.MusicListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.PictureFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.RecommendMemberFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Life's records the server keeps for a member. */
@RunWith(AppRunner.class)
public class LifeDataTest {

    /** 访问设置 → 黑名单 lists a blocked member by name, profile and face. */
    @Test
    public void blacklistShowsEachBlockedMembersNameAndFace() {
        MainActivity main = StartApp.launchLoggedIn();
        // the member blocked 生活达人 from their page (LifeMemberTest takes that path)
        Map<String, Object> block = new HashMap<>();
        block.put("praiseId", "2");
        block.put("userId", "1");
        // blockingFirst waits for the server's reply, so the block exists before the blacklist
        // screen asks for it; without that wait the list could load with no rows.
        ApiHelper.getLifeApi().disallow(RequestBodyFactory.buildRequestBody(block)).blockingFirst();

        // the life page's menu opens 访问设置 this way (OpenPageLambda)
        AccessSetFragment settings = new AccessSetFragment();
        settings.setArguments(new Bundle());
        StartApp.open(main, settings);
        StartApp.tap(settings.getView().findViewById(R.id.tv_disallow_list));
        // Both checks are needed: the top fragment must be the blacklist screen and its view must
        // exist, or the findViewById call below would run on a null view.
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof DisallowListFragment
                && ((DisallowListFragment) main.getTopFragment()).getView() != null));
        RecyclerView list = ((DisallowListFragment) main.getTopFragment()).getView().findViewById(R.id.rv_list);

        // Rows fill in only after the list's reply, so the test waits until both the name and the
        // profile text are visible rather than reading the list at once.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("生活达人")
                && StartApp.visibleTexts(list).contains("分享生活")));
        // Child 0 is the first laid-out row; with one blocked member, that row belongs to the
        // member blocked above.
        View row = list.getChildAt(0);
        ImageView face = row.findViewById(R.id.iv_avatar);
        // The face loads separately from the row's texts, so the test waits until the avatar holds
        // a BitmapDrawable, which counts as a loaded face.
        assertTrue(StartApp.await(() -> face.getDrawable() instanceof BitmapDrawable));
        // Toasts.shown() lists the toasts shown during the test; "[]" means there were none.
        assertEquals("[]", Toasts.shown().toString());
    }

    /** A video with music shows the music's name; tapping it opens the music's page with its detail (singer, notes). */
    @Test
    public void videoMusicOpensTheMusicsDetail() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        TikTokFragmentFragment videos = LifeScreens.find(life.getChildFragmentManager(), TikTokFragmentFragment.class);
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        // awaitRow waits until the pager holds a row with this title, and row() then finds that
        // same row by its text.
        assertTrue(LifeScreens.awaitRow(pager, "做个蛋糕"));
        TextView music = LifeScreens.row(pager, "做个蛋糕").findViewById(R.id.tv_music);
        // The actual text is passed as the message, so a failure shows what the music line said.
        assertTrue(music.getText().toString(), music.getText().toString().contains("清晨"));
        StartApp.tap(music);

        MusicListFragment page = LifeScreens.awaitTop(main, MusicListFragment.class);
        TextView singer = page.getView().findViewById(R.id.tv_singer);
        // The detail arrives after the page opens, so only the singer is awaited; the title and
        // note count are then read without waiting.
        assertTrue(StartApp.await(() -> "小亲乐队".contentEquals(singer.getText())));
        assertEquals("清晨", ((TextView) page.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3个笔记", ((TextView) page.getView().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("[]", Toasts.shown().toString());
    }

    /** A video's share → 生成图片: the picture to share carries the note's QR code, which the server serves. */
    @Test
    public void videoSharePictureShowsItsQrCode() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        TikTokFragmentFragment videos = LifeScreens.find(life.getChildFragmentManager(), TikTokFragmentFragment.class);
        RecyclerView pager = videos.getView().findViewById(R.id.recyclerView);
        LifeScreens.clickInRow(pager, "做个蛋糕", R.id.tv_share);
        // The share dialog is found by its tag "share"; its tv_pic opens a second dialog, tagged
        // "sharePic", that holds the picture.
        StartApp.tap(LifeScreens.awaitDialog(videos, "share").getDialog().findViewById(R.id.tv_pic));

        ImageView qr = LifeScreens.awaitDialog(videos, "sharePic").getDialog().findViewById(R.id.iv_qr);
        // The QR image counts only when it is on screen and holds a decoded bitmap.
        assertTrue(StartApp.await(() -> qr.isShown() && qr.getDrawable() instanceof BitmapDrawable));
        assertEquals("[]", Toasts.shown().toString());
    }

    /** My page → its background → 更换壁纸 lists the server's wallpapers, each with its picture. */
    @Test
    public void wallpaperListShowsTheWallpapers() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        StartApp.tap(life.getView().findViewById(R.id.tv_circle));
        TimelineFragment mine = LifeScreens.awaitTop(main, TimelineFragment.class);
        // the page's member has come (its background opens only then)
        assertTrue(StartApp.await(() -> "示例用户".contentEquals(((TextView) mine.getView().findViewById(R.id.tv_nick)).getText())));
        StartApp.tap(mine.getView().findViewById(R.id.iv_bg_timeline));
        PictureFragment picture = LifeScreens.awaitTop(main, PictureFragment.class);
        StartApp.tap(picture.getView().findViewById(R.id.tv_change_wallpaper));
        BgListFragment wallpapers = LifeScreens.awaitTop(main, BgListFragment.class);

        RecyclerView list = wallpapers.getView().findViewById(R.id.rv_list);
        // The list must hold exactly 3 wallpapers and have at least one laid-out child, so
        // getChildAt(0) below returns a row.
        assertTrue(StartApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        ImageView cover = list.getChildAt(0).findViewById(R.id.iv_cover);
        assertTrue(StartApp.await(() -> cover.getDrawable() instanceof BitmapDrawable));
        assertEquals("[]", Toasts.shown().toString());
    }

    /** A member who lets no one view their page: it shows the notice and one tab, 推荐朋友, recommending members. */
    @Test
    public void memberWhoDisallowsViewingShowsRecommendedFriends() {
        MainActivity main = StartApp.launchLoggedIn();
        LifeMainFragment life = LifeScreens.openLifeTab(main);
        // Sub-tab 0 of the life page is the attention list; its recommend list holds the member
        // whose page is opened.
        AttentionLifeListFragment attention = LifeScreens.subTab(life, 0, AttentionLifeListFragment.class);
        LifeScreens.clickRow(attention.getView().findViewById(R.id.rv_recommend), "邻居小王");

        TimelineFragment page = LifeScreens.awaitTop(main, TimelineFragment.class);
        View notice = page.getView().findViewById(R.id.rl_disallow);
        assertTrue(StartApp.await(notice::isShown));
        // The recommend fragment is a child of the page, so the test waits until it exists and has
        // a view before calling getView on it.
        assertTrue(StartApp.await(() -> LifeScreens.find(page.getChildFragmentManager(), RecommendMemberFragment.class) != null
                && LifeScreens.find(page.getChildFragmentManager(), RecommendMemberFragment.class).getView() != null));
        RecommendMemberFragment friends = LifeScreens.find(page.getChildFragmentManager(), RecommendMemberFragment.class);
        assertTrue(LifeScreens.awaitRow(friends.getView().findViewById(R.id.rv_list), "生活达人"));
        // The single tab's title, 推荐朋友, is looked for among the page's visible texts.
        assertTrue(StartApp.visibleTexts(page.getView()).contains("推荐朋友"));
        assertEquals("[]", Toasts.shown().toString());
    }
}
