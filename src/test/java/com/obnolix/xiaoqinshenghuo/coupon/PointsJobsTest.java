package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.LibaoOrderFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.SubmitOrderFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.integral.IntegralGoodsFragment;
import com.obnolix.xiaoqinshenghuo.integral.IntegralGoodsListFragment;
import com.obnolix.xiaoqinshenghuo.integral.model.IntegralGoods;
import com.obnolix.xiaoqinshenghuo.integral.IntegralPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The points mall (exchanging a points item for points) and the points goods (chips and search). */
@RunWith(AppRunner.class)
public class PointsJobsTest {

    /** The points mall (ST14, as nativePage("integralMall") opens it) → a points pack → 立即兑换 → confirmed, nothing to pay. */
    @Test
    public void pointsItemIsExchangedWithoutPayment() {
        StartApp.launchLoggedIn();
        SingleTaskActivity single = openPointsMall();
        IntegralPageFragment mall = Screens.top(single, IntegralPageFragment.class);
        TextView balance = mall.getView().findViewById(R.id.tv_integral_available);
        StartApp.await(() -> "120".contentEquals(balance.getText()));
        RecyclerView recommended = mall.getView().findViewById(R.id.recommendRecyclerView);
        Screens.assertRowShows(recommended, 0, "保温杯");
        Screens.tapRow(recommended, 0);

        GiftPackDetailFragment detail = Screens.top(single, GiftPackDetailFragment.class);
        TextView points = detail.getView().findViewById(R.id.tv_point);
        StartApp.await(() -> "100积分".contentEquals(points.getText()));
        StartApp.tap(detail.getView().findViewById(R.id.tv_exchange));
        StartApp.idle();

        SubmitOrderFragment submit = Screens.top(single, SubmitOrderFragment.class);
        TextView post = submit.getView().findViewById(R.id.tv_authentication);
        assertEquals("立即兑换", post.getText().toString());
        StartApp.tap(post);
        Fragment confirm = awaitDialog(submit, "是否确认兑换");
        StartApp.tap(confirm.getView().findViewById(R.id.tv_done));

        Screens.top(single, LibaoOrderFragment.class);
        assertEquals("创单成功,不用支付", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 更多 → the points goods screen; its first tab (综合推荐) lists the points goods (the 商品 chip); the 礼包 chip lists
     * only packs; a keyword narrows them to the matching one, which opens its page.
     */
    @Test
    public void pointsGoodsAreFilteredByChipAndKeyword() {
        StartApp.launchLoggedIn();
        SingleTaskActivity single = openPointsMall();
        IntegralGoodsListFragment first = moreGoods(single);   // tab 0 (综合推荐) of IntegralGoodsFragment
        IntegralGoodsFragment goods = single.findFragment(IntegralGoodsFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 0, "有机苹果");   // goods (type 4) are the screen's first chip
        assertEquals(1, names(list).size());

        Screens.tapRow(first.getView().findViewById(R.id.tab_view), 1);   // 礼包
        StartApp.await(() -> names(list).size() == 3);
        assertEquals(java.util.Arrays.asList("保温杯", "帆布袋", "雨伞"), names(list));

        ((EditText) goods.getView().findViewById(R.id.search_content)).setText("伞");
        StartApp.tap(goods.getView().findViewById(R.id.search_btn));
        StartApp.await(() -> names(list).equals(java.util.Collections.singletonList("雨伞")));
        assertEquals(java.util.Collections.singletonList("雨伞"), names(list));
        Screens.assertRowShows(list, 0, "雨伞");
        Screens.tapRow(list, 0);
        Screens.top(single, GiftPackDetailFragment.class);
    }

    /** A points goods (商品 chip) opens its goods page, whose button redeems it: 立即兑换, not 立即购买. */
    @Test
    public void pointsGoodsPageOffersRedeem() {
        StartApp.launchLoggedIn();
        SingleTaskActivity single = openPointsMall();
        RecyclerView list = moreGoods(single).getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 0, "有机苹果");
        Screens.tapRow(list, 0);

        GoodsInfoFragment goods = Screens.top(single, GoodsInfoFragment.class);
        assertEquals("立即兑换", ((TextView) goods.getView().findViewById(R.id.tv_buy)).getText().toString());
    }

    /** The points mall's 更多 → the points goods screen's shown list. */
    private static IntegralGoodsListFragment moreGoods(SingleTaskActivity single) {
        IntegralPageFragment mall = Screens.top(single, IntegralPageFragment.class);
        // once the hot exchange row has come, 更多 lies below a small screen: a person swipes the page up to it
        assertTrue(StartApp.await(() -> mall.getView().findViewById(R.id.ll_hot).isShown()));
        StartApp.swipeUp(mall.getView().findViewById(R.id.app_bar), 250);
        StartApp.tap(mall.getView().findViewById(R.id.tv_goods_more));
        return shownList(single);
    }

    /** The names the list holds. */
    private static java.util.List<String> names(RecyclerView list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((IntegralGoods.DataDTO) item).getGoods_name());
        }
        return names;
    }

    /** The list tab the goods screen shows (the tabs' lists all live in the activity, the others hidden). */
    private static IntegralGoodsListFragment shownList(SingleTaskActivity single) {
        StartApp.await(() -> shown(single) != null);
        IntegralGoodsListFragment shown = shown(single);
        if (shown == null) {
            throw new AssertionError("no points goods list shown");
        }
        return shown;
    }

    private static IntegralGoodsListFragment shown(SingleTaskActivity single) {
        for (Fragment f : single.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegralGoodsListFragment && f.isVisible()) {
                return (IntegralGoodsListFragment) f;
            }
        }
        return null;
    }

    static SingleTaskActivity openPointsMall() {
        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, new SingleTask(14, "")));
        return (SingleTaskActivity) Screens.startNext();
    }

    /** The AlertDialog the submit screen shows, once it shows the given text. */
    static Fragment awaitDialog(Fragment host, String text) {
        StartApp.await(() -> {
            Fragment f = host.getChildFragmentManager().findFragmentByTag("AlertDialog");
            return f != null && f.getView() != null && StartApp.visibleTexts(f.getView()).contains(text);
        });
        Fragment f = host.getChildFragmentManager().findFragmentByTag("AlertDialog");
        assertTrue("dialog " + text, f != null && f.getView() != null && StartApp.visibleTexts(f.getView()).contains(text));
        return f;
    }
}
