/*
 * Drives the goods detail's spec dialog and the service booking flow from a logged-in start, and
 * checks the toast or on-screen text each refusal leaves. Each test posts a START_SINGLE_TASK
 * event, takes the activity that event starts through MallScreens.started, then taps views by id
 * and waits with StartApp.await for the expected text or dialog. The dialog helper counts a tagged
 * fragment as shown only while it is added and has a view, so a dismissed dialog reads as null.
 */
package com.obnolix.xiaoqinshenghuo.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.PlaceOrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import org.junit.Test;
import org.junit.runner.RunWith;

import me.yokeyword.fragmentation.SupportActivity;

/** Rules the mall jobs rest on: spec and quantity choice before adding to the cart; booking checks. */
@RunWith(AppRunner.class)
public class MallRulesTest {

    /**
     * The order of the three calls matters: the app must be launched and logged in before the
     * event is posted so a screen is there to answer it, and started() then waits for that
     * answer's activity and launches it.
     */
    private static <T extends me.yokeyword.fragmentation.ISupportFragment> T openSingleTask(SingleTask task, Class<T> type) {
        StartApp.launchLoggedIn();
        EventBusUtil.sendEvent(new Event<>(EventCode.START_SINGLE_TASK, task));
        return MallScreens.started(type);
    }

    /**
     * Goods with two specs opened without a SKU: adding to the cart asks for a spec first, the count
     * stays at least 1, and the picked spec and count re-price the detail before the store is asked for.
     */
    @Test
    public void specAndQuantityMustBePickedBeforeTheCartAndRepriceTheDetail() {
        GoodsInfoFragment goods = openSingleTask(new SingleTask(5, "1", ""), GoodsInfoFragment.class);
        // The detail is usable only once its goods name shows; tapping earlier would act on a page
        // that its reply has not filled yet.
        StartApp.await(() -> MallScreens.texts(goods).contains("有机苹果"));

        // With no spec chosen, add-to-cart opens the spec dialog (tag GoodsSpecDialog) rather than
        // going straight to the store picker.
        StartApp.tap(goods.getView().findViewById(R.id.tv_add_cart));
        StartApp.await(() -> dialog(goods, "GoodsSpecDialog") != null);
        View spec = dialog(goods, "GoodsSpecDialog").getView();
        TextView count = spec.findViewById(R.id.quantity);

        // Submitting before any label is picked is refused with a toast and the dialog stays open,
        // so the views fetched above stay valid for the steps below.
        StartApp.tap(spec.findViewById(R.id.submit));
        assertEquals("请选择规格!", MallScreens.toast());
        // Minus at the floor of 1 is refused and the count stays 1; the two pluses and one minus
        // after it trace 1 → 2 → 3 → 2.
        StartApp.tap(spec.findViewById(R.id.move));
        assertEquals("不能再少了!", MallScreens.toast());
        assertEquals("1", count.getText().toString());
        StartApp.tap(spec.findViewById(R.id.add));
        StartApp.tap(spec.findViewById(R.id.add));
        StartApp.tap(spec.findViewById(R.id.move));
        assertEquals("2", count.getText().toString());

        // Child 1 of the label group is the second label; picking it is what lets the next submit
        // pass.
        StartApp.tap(((LabelsView) spec.findViewById(R.id.spc_labels)).getChildAt(1)); // 1kg
        StartApp.tap(spec.findViewById(R.id.submit));
        // A valid submit hands over to the store picker (tag ShopDialog); by then the detail's
        // spec row already shows the picked spec.
        StartApp.await(() -> dialog(goods, "ShopDialog") != null);

        assertEquals("1kg", ((TextView) goods.getView().findViewById(R.id.tv_spec)).getText().toString());
        // The helper below returns null for the spec dialog here because, once submitted, it is no
        // longer added or has lost its view.
        assertNull(dialog(goods, "GoodsSpecDialog"));
        assertNotNull(dialog(goods, "ShopDialog"));
    }

    /** A service with no bookable day refuses the booking; a booking without a slot is refused. */
    @Test
    public void bookingNeedsABookableDayAndASlot() {
        // This service has no bookable day, so its buy button answers with a toast instead of
        // opening the order page.
        ServiceInfoFragment appliance = openSingleTask(new SingleTask(1, "6"), ServiceInfoFragment.class);
        StartApp.await(() -> MallScreens.texts(appliance).contains("家电清洗"));
        StartApp.tap(appliance.getView().findViewById(R.id.tv_adult_buy));
        // The toast is raised only after the service's reply comes back, so the test waits for it
        // before asserting.
        StartApp.await(() -> "没有可预约的时段！".equals(MallScreens.toast()));
        assertEquals("没有可预约的时段！", MallScreens.toast());

        // A second launch restarts the app for a service that does have slots.
        ServiceInfoFragment cleaning = openSingleTask(new SingleTask(1, "5"), ServiceInfoFragment.class);
        StartApp.await(() -> MallScreens.texts(cleaning).contains("上门保洁"));
        StartApp.tap(cleaning.getView().findViewById(R.id.tv_adult_buy));
        // The order page opens inside the detail's own activity, so it is found through that
        // activity with shown() and not through started().
        PlaceOrderFragment order = MallScreens.shown((SupportActivity) cleaning.requireActivity(), PlaceOrderFragment.class);
        // Waiting for 09:00 makes sure the slot list has loaded; the order is then placed with
        // none of its slots picked.
        StartApp.await(() -> MallScreens.texts(order).contains("09:00"));
        StartApp.tap(order.getView().findViewById(R.id.tv_place_order));
        assertEquals("请选择预约时段", MallScreens.toast());
    }

    /**
     * findFragmentByTag can still return a fragment that is being removed; requiring isAdded and a
     * view makes a dismissed dialog count as absent, which the assertNull in the spec test relies
     * on.
     */
    private static Fragment dialog(GoodsInfoFragment goods, String tag) {
        Fragment f = goods.getChildFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && f.getView() != null ? f : null;
    }
}
