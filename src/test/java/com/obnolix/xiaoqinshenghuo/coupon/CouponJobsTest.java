/*
 * Exercises the coupon centre reached from the Me tab: listing my coupons, claiming one on the
 * claimable tab, and following a coupon's detail to a paradise page or to a store's page. Each
 * test launches logged in, taps the Me tab's coupon entry and takes the started
 * SingleTaskActivity. Fragments are then found through Screens.top or through the local child
 * helper, which looks only at a parent's direct child fragments. Lists and names are awaited
 * wherever they fill in after a reply, or after a pager slide.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.AvailableStoresFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponWaitFragment;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My coupons, claiming a coupon in the coupon centre, what a coupon applies to. */
@RunWith(AppRunner.class)
public class CouponJobsTest {

    /** Me → 卡包 opens the coupon centre on my coupons; claiming on the other tab lists the coupon there. */
    @Test
    public void claimedCouponIsListedInMyCoupons() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_coupon));
        SingleTaskActivity single = (SingleTaskActivity) Screens.startNext();
        CouponCenterFragment centre = Screens.top(single, CouponCenterFragment.class);
        ViewPager pager = centre.getView().findViewById(R.id.view_pager);
        // Page 0 of the pager is my coupons, so the centre opens there.
        assertEquals(0, pager.getCurrentItem());
        RecyclerView mine = child(centre, CouponFragment.class).getView().findViewById(R.id.recyclerView);
        // Before anything is claimed, row 0 is the 满 50 减 5 coupon; once a coupon is claimed it
        // moves down.
        Screens.assertRowShows(mine, 0, "满 50 减 5");

        SlidingTabLayout tabs = centre.getView().findViewById(R.id.tab_layout);
        assertEquals("领券中心", tabs.getTitleView(1).getText().toString());
        // The title text sits inside the clickable tab container, so its parent is tapped rather
        // than the text itself.
        StartApp.tap(((android.view.View) tabs.getTitleView(1).getParent()));
        StartApp.idle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView claimable = child(centre, CouponWaitFragment.class).getView().findViewById(R.id.mRecyclerView);
        // the pager slides the claimable page into view
        StartApp.awaitWithClock(() -> {
            pager.computeScroll();   // a frame of the slide
            int[] at = new int[2];
            claimable.getLocationInWindow(at);
            return at[0] == 0;
        });
        // Row 1 of the claimable list is the 满 100 减 15 coupon, the one claimed next.
        Screens.assertRowShows(claimable, 1, "满 100 减 15");
        Screens.tapRow(claimable, 1);
        // event REFRESH_MY_COUPON reloads my coupons: the claimed one comes first
        StartApp.await(() -> mine.getAdapter().getItemCount() == 3);
        // The claimed coupon now at row 0 shows the reload puts it first.
        Screens.assertRowShows(mine, 0, "满 100 减 15");
    }

    /** Tapping one of my coupons lists what it applies to; an item of a paradise coupon opens the paradise page. */
    @Test
    public void couponDetailListsWhatTheCouponAppliesTo() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_coupon));
        SingleTaskActivity single = (SingleTaskActivity) Screens.startNext();
        CouponCenterFragment centre = Screens.top(single, CouponCenterFragment.class);
        RecyclerView mine = child(centre, CouponFragment.class).getView().findViewById(R.id.recyclerView);
        // Row 0, the 满 50 减 5 coupon, opens its detail.
        Screens.tapRow(mine, 0);

        CouponDetailFragment detail = Screens.top(single, CouponDetailFragment.class);
        // The heading's 乐园 shows that this coupon applies to paradise items, which is why its item
        // opens a paradise page.
        assertEquals("以下为优惠券适用的乐园:", ((TextView) detail.getView().findViewById(R.id.content)).getText().toString());
        RecyclerView items = detail.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(items, 0, "有机苹果");
        Screens.tapRow(items, 0);
        StoreHtmlFragment page = Screens.top(single, StoreHtmlFragment.class);
        // The paradise page is a StoreHtmlFragment whose arg_tag holds its URL: PARADISE_URL with
        // the item's id, here id=1.
        assertEquals(ApiUrl.PARADISE_URL + "?id=1", page.getArguments().getString("arg_tag"));
    }

    /** A drink coupon's item lists the stores that take the coupon; tapping one opens that store's page. */
    @Test
    public void drinkCouponListsItsStoresAndOpensTheTappedOne() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_coupon));
        SingleTaskActivity single = (SingleTaskActivity) Screens.startNext();
        CouponCenterFragment centre = Screens.top(single, CouponCenterFragment.class);
        RecyclerView mine = child(centre, CouponFragment.class).getView().findViewById(R.id.recyclerView);
        // Row 1 is the drink coupon, whose items lead to a store list instead of a page.
        Screens.assertRowShows(mine, 1, "饮品券");
        Screens.tapRow(mine, 1);

        CouponDetailFragment detail = Screens.top(single, CouponDetailFragment.class);
        assertEquals("以下为优惠券适用的饮品:", ((TextView) detail.getView().findViewById(R.id.content)).getText().toString());
        // Tapping the first drink item opens the list of stores that take the coupon.
        Screens.tapRow(detail.getView().findViewById(R.id.recyclerView), 0);
        AvailableStoresFragment stores = Screens.top(single, AvailableStoresFragment.class);
        RecyclerView list = stores.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(list, 0, "示例店铺1");
        Screens.assertRowShows(list, 1, "示例店铺2");
        Screens.tapRow(list, 1);
        ShopPageFragment shop = Screens.top(single, ShopPageFragment.class);
        TextView name = shop.getView().findViewById(R.id.name);
        // The shop page's name fills in after loading, so the wait is asserted; the second store
        // was tapped, so 示例店铺2 must appear.
        assertTrue(StartApp.await(() -> "示例店铺2".equals(name.getText().toString())));
    }

    /**
     * Returns the first direct child of the type, which is enough for the centre's pager pages;
     * when none is attached, the AssertionError names the parent.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }
}
