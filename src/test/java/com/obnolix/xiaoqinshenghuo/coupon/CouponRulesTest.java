/*
 * Checks one refusal path and two plain formatting helpers. The first test walks the points mall
 * to a 500-point item while the balance is 120, and expects the insufficient-points dialog to lead
 * to the points sign-in screen. The second test calls CouponUtils directly, with no screen.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.SubmitOrderFragment;
import com.obnolix.xiaoqinshenghuo.integral.IntegralPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules the coupon, gift-pack and points jobs rest on. */
@RunWith(AppRunner.class)
public class CouponRulesTest {

    /** A points item worth more than the balance (500 > 120) is refused; the dialog offers to earn points. */
    @Test
    public void exchangeBeyondTheBalanceOffersToEarnPoints() {
        StartApp.launchLoggedIn();
        // Reuses PointsJobsTest's way into the points mall, so both test classes reach it the same
        // way.
        SingleTaskActivity single = PointsJobsTest.openPointsMall();
        IntegralPageFragment mall = Screens.top(single, IntegralPageFragment.class);
        RecyclerView recommended = mall.getView().findViewById(R.id.recommendRecyclerView);
        Screens.assertRowShows(recommended, 1, "帆布袋");
        Screens.tapRow(recommended, 1);
        GiftPackDetailFragment detail = Screens.top(single, GiftPackDetailFragment.class);
        // Waiting for 500积分 makes sure the item has loaded before exchanging, so the exchange acts
        // on that price.
        StartApp.await(() -> "500积分".contentEquals(((android.widget.TextView) detail.getView().findViewById(R.id.tv_point)).getText()));
        StartApp.tap(detail.getView().findViewById(R.id.tv_exchange));
        StartApp.idle();
        SubmitOrderFragment submit = Screens.top(single, SubmitOrderFragment.class);
        StartApp.tap(submit.getView().findViewById(R.id.tv_authentication));

        // awaitDialog gives back the dialog once it shows 您当前积分不足!, and its done button is the
        // offer to earn points.
        Fragment refused = PointsJobsTest.awaitDialog(submit, "您当前积分不足!");
        StartApp.tap(refused.getView().findViewById(R.id.tv_done));
        // Finding IntegralSignFragment on top is the check that the dialog led to earning points.
        Screens.top(single, IntegralSignFragment.class);
    }

    /** Coupon prices drop a zero fraction; countdowns read N秒 under a minute, MM:SS under an hour, else HH:MM:SS. */
    @Test
    public void couponPriceAndCountdownFormats() {
        // 12.0 loses its ".0" and becomes "12", while 12.5 keeps its fraction.
        assertEquals("12", CouponUtils.initCouponPrice(12.0));
        assertEquals("12.5", CouponUtils.initCouponPrice(12.5));
        assertEquals("59秒", CouponUtils.getTime(59));
        // 125 s is 2 min 5 s, so "02:05"; 3725 s is 1 h 2 min 5 s, so "01:02:05".
        assertEquals("02:05", CouponUtils.getTime(125));
        assertEquals("01:02:05", CouponUtils.getTime(3725));
        // 360000 s is 100 hours, so the hours field grows past two digits instead of wrapping.
        assertEquals("100:00:00", CouponUtils.getTime(360000));
        // getTime1 gives 7 s as 00:00:07, where getTime would give 7秒.
        assertEquals("00:00:07", CouponUtils.getTime1(7));
    }
}
