package com.obnolix.xiaoqinshenghuo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.IncomeDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.PopularizePagerFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The income records the Me tab opens, each filtered as the person asks. */
@RunWith(AppRunner.class)
public class IncomeRecordsTest {

    @After
    public void close() {
        Mine.closeAll();
    }

    /** 余额明细: the last month's records first; the filter's 全部 adds the older ones (亲钻收益, from February). */
    @Test
    public void balanceRecordsFollowTheDateFilter() {
        Mine mine = Mine.open();
        IncomeDetailFragment detail = mine.click(R.id.yemx_title, IncomeDetailFragment.class);
        assertTrue(Mine.shows(detail, "分享收益"));
        assertFalse(StartApp.visibleTexts(detail.getView()).contains("亲钻收益"));

        StartApp.tap(detail.getView().findViewById(R.id.filter));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartApp.tap(row(filter.getContentView().findViewById(R.id.recycler_view), "全部"));
        assertTrue(Mine.shows(detail, "亲钻收益"));
        assertEquals("[]", Toasts.shown().toString());
    }

    /** 推广商品: the 已结算 tab lists only the settled promotion income. */
    @Test
    public void promotionIncomeTabsListTheirOwnStatus() {
        Mine mine = Mine.open();
        PopularizePagerFragment promote = mine.click(R.id.promote_goods, PopularizePagerFragment.class);
        assertTrue(Mine.shows(promote, "新鲜牛奶"));
        SlidingTabLayout tabs = promote.getView().findViewById(R.id.tabLayout);
        StartApp.tap((View) tabs.getTitleView(1).getParent());

        ViewPager pager = promote.getView().findViewById(R.id.viewPager);
        assertTrue(StartApp.await(() -> pager.getCurrentItem() == 1));
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertTrue(StartApp.await(() -> firstShown(page) != null && StartApp.visibleTexts(firstShown(page)).contains("有机苹果")));
        assertFalse(StartApp.visibleTexts(firstShown(page)).contains("新鲜牛奶"));
        assertEquals("[]", Toasts.shown().toString());
    }

    /** 我的团队 → a member: the member's QZ history by month. */
    @Test
    public void teamMemberShowsTheirQzHistory() {
        Mine mine = Mine.open();
        TeamMemberFragment team = mine.click(R.id.team_member, TeamMemberFragment.class);
        assertTrue(Mine.shows(team, "生活达人"));
        StartApp.tap(row(shownList(team.getView()), "生活达人"));
        TeamMemberDetailFragment history = Mine.top(mine.main, TeamMemberDetailFragment.class);
        assertTrue(Mine.shows(history, "2024年5月"));
        assertTrue(StartApp.visibleTexts(history.getView()).contains("2024年4月"));
        assertFalse(StartApp.visibleTexts(history.getView()).contains("2024年3月"));   // 邻居小王's month
        assertEquals("[]", Toasts.shown().toString());
    }

    /** A member's QZ history: pulling up past the last month ends the list and keeps its intro text above the months. */
    @Test
    public void teamMemberHistoryKeepsItsIntroAtTheEnd() {
        Mine mine = Mine.open();
        TeamMemberFragment team = mine.click(R.id.team_member, TeamMemberFragment.class);
        StartApp.tap(row(shownList(team.getView()), "生活达人"));
        TeamMemberDetailFragment history = Mine.top(mine.main, TeamMemberDetailFragment.class);
        assertTrue(Mine.shows(history, "2024年5月"));
        // the first swipe scrolls the months to their end, the second pulls up for more
        StartApp.swipeUp(history.getView().findViewById(R.id.refreshLayout), 250);
        StartApp.swipeUp(history.getView().findViewById(R.id.refreshLayout), 250);
        assertTrue(Toasts.shown().toString(), StartApp.await(() -> Toasts.shown().contains("没有更多了")));
        List<String> texts = StartApp.visibleTexts(history.getView());
        assertTrue(texts.toString(), texts.contains("以下为该粉丝注册以来每月的团队亲钻数据：") && texts.contains("2024年5月"));
    }

    /** The row of the list that shows the text (waiting until it has come). */
    private static View row(RecyclerView list, String text) {
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains(text)));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first list under the view that is shown and has a size. */
    private static RecyclerView shownList(View root) {
        RecyclerView[] found = new RecyclerView[1];
        assertTrue(StartApp.await(() -> (found[0] = firstShown(root)) != null));
        return found[0];
    }

    private static RecyclerView firstShown(View view) {
        if (view instanceof RecyclerView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = firstShown(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
