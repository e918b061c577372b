package com.obnolix.xiaoqinshenghuo.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ApplyCancelFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ApplyRefundFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderCheckFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderRefundInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderRefundListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrderSubFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * The service order jobs, from the Mine tab's 我的订单 (ST(2) → OrderFragment) as a person
 * reaches them. The backend keeps its orders for the whole run, so each test picks orders no other test changes.
 */
@RunWith(AppRunner.class)
public class ServiceOrdersTest {

    /** Mine tab → 我的订单 → the hub's entry with the given id; waits for the screen it opens. */
    private static <T extends ISupportFragment> T fromOrdersHub(int entry, Class<T> screen) {
        MainActivity main = StartApp.launchLoggedIn();
        MallScreens.tab(main, 3);
        PersonalCenterFragment mine = MallScreens.child(main.findFragment(MainFragment.class), PersonalCenterFragment.class, null);
        StartApp.tap(mine.getView().findViewById(R.id.layout_dd));
        OrderFragment hub = MallScreens.started(OrderFragment.class);
        StartApp.tap(hub.getView().findViewById(entry));
        return MallScreens.shown((SupportActivity) hub.requireActivity(), screen);
    }

    /** The list page of the given tab type (0 全部, 1 待付款, 2 待核销, 3 已完成) once its first page has arrived. */
    private static ServiceOrderListFragment tab(Fragment parent, int type) {
        StartApp.await(() -> list(parent, type) != null && list(parent, type).getView() != null
                && ((RecyclerView) list(parent, type).getView().findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0);
        return list(parent, type);
    }

    private static ServiceOrderListFragment list(Fragment parent, int type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof ServiceOrderListFragment && f.getArguments().getInt("type") == type) {
                return (ServiceOrderListFragment) f;
            }
        }
        return null;
    }

    /** The goods names of the orders a list holds (rows below the screen are not laid out). */
    private static java.util.List<String> names(Fragment page) {
        java.util.List<String> out = new java.util.ArrayList<>();
        RecyclerView rows = page.getView().findViewById(R.id.rv_list);
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            out.add(((ServerOrderEntity) o).getGoodsName());
        }
        return out;
    }

    /** Taps the first row of the list whose order has the goods name; answers that order. */
    private static ServerOrderEntity tapOrder(Fragment page, String goodsName) {
        RecyclerView rows = page.getView().findViewById(R.id.rv_list);
        int position = names(page).indexOf(goodsName);
        assertTrue(names(page) + " has no " + goodsName, position >= 0);
        rows.scrollToPosition(position);
        StartApp.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        StartApp.tap(rows.findViewHolderForAdapterPosition(position).itemView);
        StartApp.idle();
        return (ServerOrderEntity) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(position);
    }

    /** The order as the server now holds it (the app's own detail call). */
    private static ServerOrderEntity stored(ServerOrderEntity order) {
        return ApiHelper.getServerGoodsApi().queryServerOrderInfoById(String.valueOf(order.getOrderId())).blockingFirst().getData();
    }

    // 全部 lists every service order of the account with its state; 已完成 only the completed ones
    @Test
    public void serviceOrdersListTheAccountsOrdersByState() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_all, ServiceOrdersFragment.class);
        ServiceOrderListFragment all = tab(orders, 0);
        assertTrue(names(all).toString(), names(all).containsAll(java.util.Arrays.asList("上门保洁", "家电清洗", "深度保洁")));
        String shown = MallScreens.texts(all);
        assertTrue(shown, shown.contains("上门保洁") && shown.contains("示例店铺3"));

        ((androidx.viewpager.widget.ViewPager) orders.getView().findViewById(R.id.vp_service)).setCurrentItem(3);
        ServiceOrderListFragment done = tab(orders, 3);
        assertEquals(java.util.Collections.singletonList("家电清洗"), names(done));
        assertTrue(MallScreens.texts(done), MallScreens.texts(done).contains("已完成"));
    }

    // The toolbar's search: a keyword filters every tab
    @Test
    public void searchingServiceOrdersListsOnlyTheMatchingOnes() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_all, ServiceOrdersFragment.class);
        StartApp.tap(((per.goweii.actionbarex.common.ActionBarCommon) orders.getView().findViewById(R.id.toolbar)).getRightIconView());
        ServiceOrderSearchFragment search = MallScreens.shown((SupportActivity) orders.requireActivity(), ServiceOrderSearchFragment.class);

        ((EditText) search.getView().findViewById(R.id.et_search)).setText("家电");
        StartApp.tap(search.getView().findViewById(R.id.tv_search));
        ServiceOrderListFragment all = tab(search, 0);

        assertEquals(java.util.Collections.singletonList("家电清洗"), names(all));
        assertTrue(MallScreens.texts(all), MallScreens.texts(all).contains("家电清洗"));
    }

    // A paid order's detail: the verification page with its counts and order number
    @Test
    public void aPaidOrderShowsItsVerificationDetail() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_accounting, ServiceOrdersFragment.class);
        tapOrder(tab(orders, 2), "上门保洁");
        ServiceOrderInfoFragment info = MallScreens.shown((SupportActivity) orders.requireActivity(), ServiceOrderInfoFragment.class);
        StartApp.await(() -> info.findChildFragment(ServiceOrderCheckFragment.class) != null
                && info.findChildFragment(ServiceOrderCheckFragment.class).getView() != null);

        String shown = MallScreens.texts(info);
        assertTrue(shown, shown.contains("上门保洁") && shown.contains("SN0001") && shown.contains("1 (成人)"));
        assertEquals(View.GONE, info.getView().findViewById(R.id.tv_apply_refund).getVisibility()); // not returnable
    }

    // On a slow network the person leaves the verification page before its QR code has come: the app goes on
    @Test
    public void leavingTheVerificationPageBeforeItsQrCodeComesDoesNotCrash() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_accounting, ServiceOrdersFragment.class);
        ServiceOrderListFragment paid = tab(orders, 2);
        SupportActivity host = (SupportActivity) orders.requireActivity();
        StartApp.SlowNetwork slowNetwork = new StartApp.SlowNetwork();
        try (slowNetwork) {
            tapOrder(paid, "上门保洁");
            ServiceOrderInfoFragment info = MallScreens.shown(host, ServiceOrderInfoFragment.class);
            slowNetwork.triggerActions(); // the order arrives; its verification page asks for the QR code
            StartApp.await(() -> info.findChildFragment(ServiceOrderCheckFragment.class) != null
                    && info.findChildFragment(ServiceOrderCheckFragment.class).getView() != null);
            ServiceOrderCheckFragment check = info.findChildFragment(ServiceOrderCheckFragment.class);
            host.onBackPressed();
            StartApp.awaitWithClock(() -> check.getView() == null);
        }
        slowNetwork.triggerActions(); // the QR code comes after the page has gone
        StartApp.idle();

        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("SpiderMan").toString(),
                org.robolectric.shadows.ShadowLog.getLogsForTag("SpiderMan").isEmpty()); // the app's crash handler saw nothing
    }

    // Cancel an unpaid order: the reason goes to the server, which stores it cancelled; the detail says so
    @Test
    public void cancellingAnUnpaidOrderIsStoredAndTheDetailShowsCancelled() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_unpay, ServiceOrdersFragment.class);
        ServerOrderEntity order = tapOrder(tab(orders, 1), "上门保洁");
        SupportActivity host = (SupportActivity) orders.requireActivity();
        ServiceOrderInfoFragment info = MallScreens.shown(host, ServiceOrderInfoFragment.class);
        StartApp.await(() -> info.findChildFragment(ServiceOrderSubFragment.class) != null
                && MallScreens.texts(info).contains("待付款"));

        StartApp.tap(info.getView().findViewById(R.id.tv_cancel));
        ApplyCancelFragment cancel = MallScreens.shown(host, ApplyCancelFragment.class);
        StartApp.tap(cancel.getView().findViewById(R.id.rb_error_plan)); // 计划有变
        StartApp.tap(cancel.getView().findViewById(R.id.tv_apply_cancel));
        StartApp.await(() -> info.isResumed() && MallScreens.texts(info).contains("已取消"));

        assertTrue(MallScreens.texts(info), MallScreens.texts(info).contains("已取消"));
        assertEquals(View.GONE, info.getView().findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("CANCELLED", stored(order).getOrderStatus());
        String cancelled = StartApp.stored("orders");
        assertTrue(cancelled, cancelled.contains("\"reason\":\"计划有变\""));
    }

    // Refund a paid order: the application is stored against the order, the success panel shows; no second one
    @Test
    public void refundingAPaidOrderFilesTheApplication() {
        ServiceOrdersFragment orders = fromOrdersHub(R.id.service_goods_accounting, ServiceOrdersFragment.class);
        ServerOrderEntity order = tapOrder(tab(orders, 2), "宠物洗护");
        SupportActivity host = (SupportActivity) orders.requireActivity();
        ServiceOrderInfoFragment info = MallScreens.shown(host, ServiceOrderInfoFragment.class);
        StartApp.await(() -> info.findChildFragment(ServiceOrderCheckFragment.class) != null
                && info.findChildFragment(ServiceOrderCheckFragment.class).getView() != null);

        StartApp.tap(info.getView().findViewById(R.id.tv_apply_refund));
        ApplyRefundFragment refund = MallScreens.shown(host, ApplyRefundFragment.class);
        assertTrue(MallScreens.texts(refund), MallScreens.texts(refund).contains("宠物洗护"));
        assertEquals(View.GONE, refund.getView().findViewById(R.id.ll_ok).getVisibility());
        StartApp.tap(refund.getView().findViewById(R.id.rb_error_enter)); // 信息填写错误
        StartApp.tap(refund.getView().findViewById(R.id.tv_apply_refund));
        StartApp.await(() -> refund.getView().findViewById(R.id.ll_ok).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, refund.getView().findViewById(R.id.ll_ok).getVisibility());
        assertEquals(View.GONE, refund.getView().findViewById(R.id.ll_container).getVisibility());
        assertEquals("APPLY", stored(order).getServiceStatus());
        String applied = StartApp.stored("after_sales_apply_cancel_order");
        assertTrue(applied, applied.contains("\"reason\":\"信息填写错误\""));

        host.onBackPressed(); // back on the verification page, a second refund is refused
        StartApp.await(() -> info.isResumed());
        StartApp.tap(info.getView().findViewById(R.id.tv_apply_refund));
        assertEquals("您已经申请退款了哦～", MallScreens.toast());
    }

    // The refund list shows the orders with a refund, and a row opens its refund detail
    @Test
    public void refundListShowsRefundedOrdersAndTheirRefundState() {
        ServiceOrderRefundListFragment refunds = fromOrdersHub(R.id.service_goods_refund, ServiceOrderRefundListFragment.class);
        StartApp.await(() -> names(refunds).contains("深度保洁"));
        assertTrue(names(refunds).toString(), names(refunds).contains("深度保洁"));
        assertFalse(names(refunds).toString(), names(refunds).contains("家电清洗") || names(refunds).contains("上门保洁"));

        tapOrder(refunds, "深度保洁");
        ServiceOrderRefundInfoFragment detail = MallScreens.shown((SupportActivity) refunds.requireActivity(), ServiceOrderRefundInfoFragment.class);
        assertTrue(MallScreens.texts(detail), MallScreens.texts(detail).contains("退款成功"));
    }

    // The refund detail's 复制 copies the refund number shown beside it, not the order number
    @Test
    public void copyOnTheRefundDetailCopiesTheRefundNumberItShows() {
        ServiceOrderRefundListFragment refunds = fromOrdersHub(R.id.service_goods_refund, ServiceOrderRefundListFragment.class);
        StartApp.await(() -> names(refunds).contains("深度保洁"));
        tapOrder(refunds, "深度保洁");
        ServiceOrderRefundInfoFragment detail = MallScreens.shown((SupportActivity) refunds.requireActivity(), ServiceOrderRefundInfoFragment.class);

        StartApp.tap(detail.getView().findViewById(R.id.tv_copy));
        android.content.ClipData clip = ((android.content.ClipboardManager) detail.requireContext()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String copied = clip == null ? "" : String.valueOf(clip.getItemAt(0).getText());
        assertEquals("RF0004", ((android.widget.TextView) detail.getView().findViewById(R.id.tv_refund_sn)).getText().toString());
        assertEquals("RF0004", copied);
    }
}
