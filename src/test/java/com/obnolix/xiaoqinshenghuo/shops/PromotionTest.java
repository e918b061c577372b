package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.promotion.GroupBuyFragment;
import com.obnolix.xiaoqinshenghuo.promotion.MyActivityPagerFragment;
import com.obnolix.xiaoqinshenghuo.promotion.PTActivityFragment;
import com.obnolix.xiaoqinshenghuo.promotion.PTActivityPagerFragment;
import com.obnolix.xiaoqinshenghuo.promotion.SeckillFragment;
import com.obnolix.xiaoqinshenghuo.promotion.TGFragment;
import com.obnolix.xiaoqinshenghuo.promotion.adapter.PromoGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Flash sale, full reduction, group buy, opened from the mall tab's promotions; the group-buy and activity pagers. */
@RunWith(AppRunner.class)
public class PromotionTest {

    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void flashSaleShowsTimeSlotsByStateAndTheRunningSlotsGoods() {
        FragmentActivity screen = openFromMall(0, com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
        View root = screen.getWindow().getDecorView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(root).contains("有机苹果")));
        List<String> texts = StartApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("已结束"));
        assertTrue(texts.toString(), texts.contains("抢购中"));
        assertTrue(texts.toString(), texts.contains("即将开始"));
        // In the running slot a goods with stock can be bought, a sold-out one can't.
        assertTrue(texts.toString(), texts.contains("立即抢购") && texts.contains("¥ 9.90"));
        RecyclerView goods = goodsList(root);
        goods.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(StartApp.visibleTexts(goods).toString(), StartApp.visibleTexts(goods).contains("  抢完了"));
        assertTrue(anyShown(screen, SeckillFragment.class));
    }

    @Test
    public void fullReductionShowsItsCouponWhichCanBeClaimedUpToItsLimit() {
        FragmentActivity screen = openFromMall(1, R.id.iv_cover1);
        View root = screen.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rv_list);
        // The coupon card is the list's header: looked at from the list's top, as a person scrolls up to it.
        boolean shown = StartApp.await(() -> {
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return StartApp.visibleTexts(root).contains("满 50 减 5");
        });
        assertTrue(StartApp.visibleTexts(root).toString(), shown);
        List<String> texts = StartApp.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("2024-01-01～2030-12-31"));
        View get = root.findViewById(R.id.iv_get);
        assertTrue(get.isEnabled());
        StartApp.tap(get);
        // Claimed ("领取成功!"): the coupon's limit of one is reached and the button turns off.
        assertTrue(StartApp.await(() -> !get.isEnabled()));
    }

    @Test
    public void groupBuyListsThePromotionsGoodsUnderItsHotAndNewTabs() {
        FragmentActivity screen = openFromMall(1, com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
        View root = screen.getWindow().getDecorView();
        boolean shown = StartApp.await(() -> StartApp.visibleTexts(root).contains("家庭装披萨"));
        List<String> texts = StartApp.visibleTexts(root);
        assertTrue(texts.toString(), shown);
        assertFalse(texts.toString(), texts.contains("有机苹果"));
        assertTrue(texts.toString(), texts.containsAll(List.of("天天团购", "最热", "最新")));
        assertFalse(texts.toString(), texts.contains("价格"));
    }

    /**
     * The group-buy and activity pagers, opened on the main screen as the app opens screens (nothing in
     * the app starts them yet), hold their tab fragments. A tab's page is what its fragment shows: the group-buy tab a
     * list across the page that the code gives no adapter (no rows), the activity tab its page with nothing in it.
     */
    @Test
    public void groupBuyAndActivityPagersHoldTheirTabFragments() {
        MainActivity main = StartApp.launchLoggedIn();
        assertTabs(StartApp.open(main, GroupBuyFragment.newInstance(0)), TGFragment.class, "精选", "团购");
        assertTabs(StartApp.open(main, PTActivityPagerFragment.newInstance()), PTActivityFragment.class, "今日", "明日");
        assertTabs(StartApp.open(main, MyActivityPagerFragment.newInstance()), PTActivityFragment.class, "今日", "明日");
    }

    /** Each tab, tapped, shows its own tab fragment (argument 0, 1 in tab order), resumed with its page. */
    private static void assertTabs(Fragment pager, Class<? extends Fragment> tab, String... titles) {
        View root = pager.getView();
        SlidingTabLayout tabs = shown(root, SlidingTabLayout.class, t -> t.getTabCount() > 0);
        ViewPager pages = shown(root, ViewPager.class, p -> p.getAdapter() != null);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            View tabView = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            assertEquals(List.of(titles[i]), StartApp.visibleTexts(tabView));
            StartApp.tap(tabView);
            assertEquals(i, pages.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i);
            assertTrue(page.toString(), tab.isInstance(page) && page.isResumed() && page.getView().isShown());
            assertEquals(i, page.getArguments().getInt("type"));
            assertTrue(page.getView().getHeight() > 0);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView);
            if (tab == TGFragment.class) {
                assertTrue(list.isShown() && list.getHeight() > 0 && list.getAdapter() == null && list.getChildCount() == 0);
            } else {
                assertEquals(List.of(), StartApp.visibleTexts(page.getView()));
            }
        }
    }

    private static <T extends View> T shown(View view, Class<T> type, Predicate<T> which) {
        if (type.isInstance(view) && view.isShown() && which.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type, which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * From the mall tab, taps the promotion's cover (its row in the promotions list, the cover by id) and opens the
     * screen the app asks for (MainFragment answers the cover's event START_SINGLE_TASK with a SingleTaskActivity).
     */
    private static FragmentActivity openFromMall(int row, int cover) {
        MainActivity main = StartApp.launchLoggedIn();
        Shops.tapText(main.getWindow().getDecorView().findViewById(R.id.menuView), "商城");
        RecyclerView promos = main.getWindow().getDecorView().findViewById(R.id.rv_promo);
        assertTrue(StartApp.await(() -> promos.findViewHolderForAdapterPosition(row) != null));
        StartApp.tap(promos.findViewHolderForAdapterPosition(row).itemView.findViewById(cover));
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleTaskActivity.class.getName(), next.getComponent().getClassName());
        return (FragmentActivity) StartApp.start(next);
    }

    /** The goods list that holds the running slot's goods. */
    private static RecyclerView goodsList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof PromoGoodsAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = goodsList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean anyShown(FragmentActivity screen, Class<?> type) {
        return StartApp.await(() -> find(screen.getSupportFragmentManager().getFragments(), type));
    }

    private static boolean find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) {
                return true;
            }
            if (f.isAdded() && find(f.getChildFragmentManager().getFragments(), type)) {
                return true;
            }
        }
        return false;
    }
}
