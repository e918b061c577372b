package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ActivationCodeFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.BigGiftpackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CancelOrderFagment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.LibaoOrderFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.SubmitOrderFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.libaoOrderDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrder;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A5, A6 (buy a gift pack), A8 and A9 (activation code → my gift packs), A10 (gift-pack orders). */
@RunWith(AppRunner.class)
public class GiftPackJobsTest {

    /** A5 + A6: Me → 福利 lists the packs; buying one opens the web pay page and the order stays unpaid. */
    @Test
    public void boughtGiftPackGoesToThePayPageAndStaysUnpaid() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.vip_bg));
        GiftPackFragment packs = Screens.top(main, GiftPackFragment.class);
        RecyclerView list = packs.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 1, "新人礼包");   // row 0 is the sort header
        Screens.tapRow(list, 1);

        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        StartApp.await(() -> "新人礼包".contentEquals(((TextView) detail.getView().findViewById(R.id.name)).getText()));
        assertEquals("9.9", ((TextView) detail.getView().findViewById(R.id.price)).getText().toString());
        StartApp.tap(detail.getView().findViewById(R.id.tv_authentication));
        StartApp.idle();

        SubmitOrderFragment submit = Screens.top(main, SubmitOrderFragment.class);
        assertEquals("¥9.9", ((TextView) submit.getView().findViewById(R.id.total_price)).getText().toString());
        TextView post = submit.getView().findViewById(R.id.tv_authentication);
        assertEquals("提交订单", post.getText().toString());
        StartApp.tap(post);

        StoreHtmlFragment pay = Screens.top(main, StoreHtmlFragment.class);
        String url = pay.getArguments().getString("arg_tag");
        assertTrue(url, url.contains("total_price=9.90") && url.contains("type=TRADE") && url.contains("idtype=7"));
        String tradeSn = url.replaceAll(".*trade_sn=([^&]*).*", "$1");
        PackOrder.DataDTO order = null;
        for (PackOrder.DataDTO o : RxHttpUtils.createApi(GiftsApi.class).getPackOrderList(20, 1, "").blockingFirst().getData().getData()) {
            if (tradeSn.equals(o.getTrade_sn())) {
                order = o;
            }
        }
        assertEquals("CONFIRM", order.getOrder_status());
    }

    /** A9 + A8: Me → 激活码, redeem a code; the success dialog leads to my gift packs, which list the pack. */
    @Test
    public void redeemedActivationCodeListsThePackInMyGiftPacks() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_code));
        ActivationCodeFragment codes = Screens.top(main, ActivationCodeFragment.class);
        ((EditText) codes.getView().findViewById(R.id.code)).setText("XQ2024NEW");
        StartApp.tap(codes.getView().findViewById(R.id.use));

        // the app shows its success dialog 2 s after the server accepted the code
        StartApp.awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null);
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));

        BigGiftpackFragment mine = Screens.top(main, BigGiftpackFragment.class);
        Screens.assertRowShows(mine.getView().findViewById(R.id.recycler_view), 0, "新人礼包");
    }

    /** A10: Me → 我的订单 → 礼包订单 → an unpaid pack order → its detail → 取消订单 with a reason → the server's order is cancelled. */
    @Test
    public void unpaidPackOrderIsCancelledWithAReason() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_dd));
        SingleTaskActivity single = (SingleTaskActivity) Screens.startNext();
        Screens.top(single, OrderFragment.class).getView().findViewById(R.id.order_pack).performClick();   // fragment_order (not this part's) gives 礼包订单 no size yet
        LibaoOrderFragment orders = Screens.top(single, LibaoOrderFragment.class);
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(list, 0, "新人礼包");
        Screens.assertRowShows(list, 0, "待付款");
        Screens.tapRow(list, 0);

        libaoOrderDetailFragment detail = Screens.top(single, libaoOrderDetailFragment.class);
        TextView number = detail.getView().findViewById(R.id.order_number);
        StartApp.await(() -> "SN0006".contentEquals(number.getText()));
        StartApp.tap(detail.getView().findViewById(R.id.cancel));
        CancelOrderFagment cancel = Screens.top(single, CancelOrderFagment.class);
        Screens.tapRow(cancel.getView().findViewById(R.id.recycler_view), 0);   // 不想买了
        StartApp.tap(cancel.getView().findViewById(R.id.cancel));

        Screens.top(single, libaoOrderDetailFragment.class);
        assertEquals("CANCELLED", RxHttpUtils.createApi(GiftsApi.class).getPackOrderDetail("SN0006").blockingFirst().getData().getOrder_status());
    }
}
