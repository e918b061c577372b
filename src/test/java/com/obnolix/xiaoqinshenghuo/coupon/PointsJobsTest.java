package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.LibaoOrderFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.SubmitOrderFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.integral.IntegralGoodsListFragment;
import com.obnolix.xiaoqinshenghuo.integral.IntegralPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Jobs C1 (the points mall, exchanging a points item for points) and C2 (points goods list). */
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
        detail.getView().findViewById(R.id.tv_exchange).performClick();
        StartApp.idle();

        SubmitOrderFragment submit = Screens.top(single, SubmitOrderFragment.class);
        TextView post = submit.getView().findViewById(R.id.tv_authentication);
        assertEquals("立即兑换", post.getText().toString());
        post.performClick();
        Fragment confirm = awaitDialog(submit, "是否确认兑换");
        confirm.getView().findViewById(R.id.tv_done).performClick();

        Screens.top(single, LibaoOrderFragment.class);
        assertEquals("创单成功,不用支付", ShadowToast.getTextOfLatestToast());
    }

    /** C2: 更多 → the points goods screen; its first tab (综合推荐) lists the points goods; one opens its goods page. */
    @Test
    public void pointsGoodsAreListedAndOpenInPointsMode() {
        StartApp.launchLoggedIn();
        SingleTaskActivity single = openPointsMall();
        IntegralPageFragment mall = Screens.top(single, IntegralPageFragment.class);
        mall.getView().findViewById(R.id.tv_goods_more).performClick();
        IntegralGoodsListFragment first = Screens.top(single, IntegralGoodsListFragment.class);   // tab 0 (综合推荐) of IntegralGoodsFragment
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 0, "有机苹果");   // goods (type 4) are the screen's first chip
        Screens.tapRow(list, 0);
        Screens.top(single, GoodsInfoFragment.class);
    }

    static SingleTaskActivity openPointsMall() {
        EventBusUtil.sendEvent(new Event<>(1118483, new SingleTask(14, "")));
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
