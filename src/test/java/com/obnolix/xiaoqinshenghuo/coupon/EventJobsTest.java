package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment;
import com.obnolix.xiaoqinshenghuo.integral.CreateEventZCFragment;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.integral.SubmitLYHDFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Viewing an event and signing up, and crowdfunding an event. */
@RunWith(AppRunner.class)
public class EventJobsTest {

    /** The activities list → the event → 我要报名 → name, phone, one adult → 立即报名 → unpaid order, pay page. */
    @Test
    public void signUpForAnEventGoesToThePayPage() {
        MainActivity main = StartApp.launchLoggedIn();
        ActivitiesListFragment activities = StartApp.open(main, ActivitiesListFragment.newInstance());
        Screens.tapRow(activities.getView().findViewById(R.id.recyclerView), 0);
        EventInfoFragment event = awaitEvent(main);
        TextView signUp = event.getView().findViewById(R.id.tv_done);
        assertEquals("我要报名", signUp.getText().toString());
        StartApp.tap(signUp);

        SubmitLYHDFragment submit = fillSignUp(main);
        TextView done = submit.getView().findViewById(R.id.tv_done);
        assertEquals("立即报名", done.getText().toString());
        StartApp.tap(done);

        StoreHtmlFragment pay = Screens.top(main, StoreHtmlFragment.class);
        String url = pay.getArguments().getString("arg_tag");
        assertTrue(url, url.contains("total_price=50.00") && url.contains("idtype=0"));
        String tradeSn = url.replaceAll(".*trade_sn=([^&]*).*", "$1");
        // the unpaid order the pay page pays, with what was typed (event orders show on the web order page, not in the gift-pack list)
        JsonObject order = storedOrder("trade_sn", tradeSn);
        assertEquals("CONFIRM", field(order, "order_status"));
        assertEquals("张三", field(order, "name"));
        assertEquals("13800000000", field(order, "phone"));
    }

    /** The crowdfunding home → the event → 发起众筹 (ll_zc) → 下一步 → the event's crowdfunding page → submitted with its detail. */
    @Test
    public void crowdfundingAnEventShowsItsSignUpAndStartsTheCrowdfunding() {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());   // nativePage("crowd")
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(list, 2, "周末亲子烘焙");   // row 0 is the header
        Screens.tapRow(list, 2);
        EventInfoFragment event = awaitEvent(main);
        View zc = event.getView().findViewById(R.id.ll_zc);
        assertTrue(zc.isShown());
        StartApp.tap(zc);

        SubmitLYHDFragment submit = fillSignUp(main);
        TextView next = submit.getView().findViewById(R.id.tv_done);
        assertEquals("下一步", next.getText().toString());
        StartApp.tap(next);

        CreateEventZCFragment create = Screens.top(main, CreateEventZCFragment.class);
        assertEquals("周末亲子烘焙", ((TextView) create.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("成人 x1", ((TextView) create.getView().findViewById(R.id.spec)).getText().toString());
        assertEquals("50.00", ((TextView) create.getView().findViewById(R.id.price)).getText().toString());
        ((EditText) create.getView().findViewById(R.id.content)).setText("一起来烘焙");
        StartApp.tap(create.getView().findViewById(R.id.submit));

        StoreHtmlFragment web = Screens.top(main, StoreHtmlFragment.class);
        assertEquals(ApiUrl.ZC_URL, web.getArguments().getString("arg_tag"));
        // the crowdfunding order this job made: the detail typed, the sign-up, unpaid
        JsonObject order = storedOrder("zc_remark", "一起来烘焙");
        assertEquals("CONFIRM", order.get("order_status").getAsString());
        JsonObject act = order.getAsJsonObject("trade_act");
        assertEquals("张三", field(act, "name"));
        assertEquals("13800000000", field(act, "phone"));
    }

    /** The record's field as text, or null when the record lacks it. */
    private static String field(JsonObject record, String name) {
        return record.has(name) ? record.get(name).getAsString() : null;
    }

    /** The order the backend stand-in stored whose field has the value (fails when there is none). */
    private static JsonObject storedOrder(String field, String value) {
        for (JsonElement e : JsonParser.parseString(StartApp.stored("orders")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no stored order with " + field + " " + value);
    }

    /** The event screen once the server's event (周末亲子烘焙) is shown. */
    private static EventInfoFragment awaitEvent(MainActivity main) {
        EventInfoFragment event = Screens.top(main, EventInfoFragment.class);
        TextView name = event.getView().findViewById(R.id.desc);
        StartApp.await(() -> "周末亲子烘焙".contentEquals(name.getText()));
        assertEquals("周末亲子烘焙", name.getText().toString());
        return event;
    }

    /** The sign-up form filled as a person fills it: name, phone, one adult. */
    private static SubmitLYHDFragment fillSignUp(MainActivity main) {
        SubmitLYHDFragment submit = Screens.top(main, SubmitLYHDFragment.class);
        ((EditText) submit.getView().findViewById(R.id.edt_name)).setText("张三");
        ((EditText) submit.getView().findViewById(R.id.edt_tel)).setText("13800000000");
        StartApp.tap(submit.getView().findViewById(R.id.sp_adult).findViewById(R.id.iv_plus));
        return submit;
    }
}
