/*
 * Robolectric tests, run under AppRunner, drive the app's shop ordering flow through its real
 * views and assert on shown texts, toasts, popups and stored data. Each test launches a logged-in
 * MainActivity and reaches a shop page from the ordering page or from a scanned code. From there
 * it taps through the spec sheet, cart, order screen, coupon picker, search box or share sheet.
 * openShop and addToCart build the common starting states. shown and awaitDialog poll with
 * StartApp.await until a resumed fragment or a showing dialog exists, because these screens fill
 * in asynchronously.
 */
package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ordering.CreateOrderingFragment;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment;
import com.obnolix.xiaoqinshenghuo.ordering.SelectCouponFragment;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ordering at a shop, from the ordering page the app's "ordering" link opens. */
@RunWith(AppRunner.class)
public class OrderingTest {

    /**
     * Runs before each test so that event bus state from an earlier test does not reach the next
     * one; the shop page's cart reload below depends on bus events.
     */
    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void shopListOpensAShopWhoseGoodsGoIntoTheCartWithinTheirStock() {
        MainActivity main = StartApp.launchLoggedIn();
        ShopPageFragment shop = openShop(main);
        RecyclerView goods = shop.getView().findViewById(R.id.goods_recyclerView);
        // The welcome text proves the shop page's header is filled before any goods row is tapped.
        assertTrue(StartApp.visibleTexts(shop.getView()).contains("欢迎光临"));

        // The spec sheet counts from 1 and refuses to go below it.
        Shops.clickRow(goods, 1);
        // Tapping a goods row opens its spec sheet as a DialogFragment, so the sheet's controls
        // are looked up in the dialog's decor view, not in the shop page's view.
        DialogFragment spec = (DialogFragment) awaitDialog(shop);
        View window = spec.getDialog().getWindow().getDecorView();
        TextView quantity = window.findViewById(R.id.quantity);
        assertEquals("1", quantity.getText().toString());
        // R.id.move is the minus control: at the minimum of 1 it leaves the count unchanged and
        // only shows a toast.
        StartApp.tap(window.findViewById(R.id.move));
        assertEquals("1", quantity.getText().toString());
        assertTrue(ShadowToast.showedToast("不能再少了!"));
        StartApp.tap(window.findViewById(R.id.add));
        assertEquals("2", quantity.getText().toString());
        // Submitting adds the 2 chosen items. The cart count updates asynchronously, so the test
        // awaits it before reading the total; 2 items of this row give "18", shown here without
        // decimals.
        StartApp.tap(window.findViewById(R.id.submit));
        TextView cartNum = shop.getView().findViewById(R.id.cart_num);
        TextView total = shop.getView().findViewById(R.id.total_price);
        assertTrue(StartApp.await(() -> "2".equals(cartNum.getText().toString())));
        assertEquals("18", total.getText().toString());
        assertTrue(ShadowToast.showedToast("已加入购物车!"));
    }

    /** Checking out the cart shows the order the server priced from it; submitting opens the payment page for it. */
    @Test
    public void checkingOutTheCartShowsTheServersOrderAndSubmittingOpensItsPayment() {
        MainActivity main = StartApp.launchLoggedIn();
        // One extra tap from the sheet's starting 1 puts 2 items of row 1 in the cart, the same
        // cart the first test built.
        ShopPageFragment shop = addToCart(main, 1, 1);
        StartApp.tap(shop.getView().findViewById(R.id.submit));
        CreateOrderingFragment order = shown(main, CreateOrderingFragment.class);
        TextView pay = order.getView().findViewById(R.id.pay_price);
        // The order screen fills only after the server's answer, so pay_price is awaited. It shows
        // "18.00" without a sign, while total_price carries "¥".
        assertTrue(StartApp.await(() -> "18.00".equals(pay.getText().toString())));
        assertEquals("¥18.00", ((TextView) order.getView().findViewById(R.id.total_price)).getText().toString());
        // The row list is the assertion message, so a failure shows what the order screen listed;
        // "x2" is the quantity from the cart.
        List<String> rows = StartApp.visibleTexts(order.getView().findViewById(R.id.yp_recyclerView));
        assertTrue(rows.toString(), rows.contains("柠檬茶") && rows.contains("x2"));

        StartApp.tap(order.getView().findViewById(R.id.submit));
        StoreHtmlFragment payment = shown(main, StoreHtmlFragment.class);
        String url = payment.getArguments().getString("arg_tag");
        // The payment page receives its address in the "arg_tag" argument. The test checks the
        // priced total, the trade serial beginning with SN, idtype=8 and the trailing isDrink=1
        // flag, and the URL is the failure message.
        assertTrue(url, url.contains("total_price=18.00&sn=&trade_sn=SN") && url.contains("idtype=8") && url.endsWith("&isDrink=1"));
        // payment is the web page's (its unpaid answer: web/WebJobsTest); the order screen is gone and the server
        // emptied the shop's cart, which the shop page reloads (event UPDATE_SHOPPINCART)
        assertFalse(order.isAdded());
        TextView cartNum = shop.getView().findViewById(R.id.cart_num);
        // The cart count drops to "0" only after the shop page reloads its cart, so it is awaited
        // rather than read at once.
        assertTrue(StartApp.await(() -> "0".equals(cartNum.getText().toString())));
    }

    /** A scan order without a table number: the number typed for the first order fills the next one and goes with it. */
    @Test
    public void aTableNumberTypedInAScanOrderGoesWithTheNextOrder() {
        MainActivity main = StartApp.launchLoggedIn();
        OrderingPageFragment page = StartApp.open(main, OrderingPageFragment.newInstance());
        // The scan button starts the scanner for a result; the test answers that request itself
        // instead of running a scanner.
        StartApp.tap(page.getView().findViewById(R.id.ordering_btn_scan));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The codedContent extra plays the scanned code; receiving it sends the app to the shop
        // page for that code.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "xqsh://order?id=1"));
        ShopPageFragment shop = shown(main, ShopPageFragment.class);
        RecyclerView goods = shop.getView().findViewById(R.id.goods_recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(goods).contains("珍珠奶茶")));
        // Two passes: the first types "A5" into the empty table field, and the second (null) types
        // nothing and expects "A5" to be filled in already.
        for (String typed : new String[]{"A5", null}) {
            Shops.clickRow(goods, 1);
            // Submitting the sheet untouched adds one item, so each pass expects a cart count of
            // "1".
            StartApp.tap(((DialogFragment) awaitDialog(shop)).getDialog().getWindow().getDecorView().findViewById(R.id.submit));
            assertTrue(StartApp.await(() -> "1".equals(((TextView) shop.getView().findViewById(R.id.cart_num)).getText().toString())));
            StartApp.tap(shop.getView().findViewById(R.id.submit));
            CreateOrderingFragment order = shown(main, CreateOrderingFragment.class);
            TextView table = order.getView().findViewById(R.id.yp_zh);
            // The table section appears only once the order screen has loaded, so the test waits
            // for it before reading or typing.
            assertTrue(StartApp.await(() -> order.getView().findViewById(R.id.yp_layout).isShown()));
            if (typed != null) {
                table.setText(typed);
            }
            assertEquals("A5", table.getText().toString());
            StartApp.tap(order.getView().findViewById(R.id.submit));
            shown(main, StoreHtmlFragment.class);
            // Backing out of the payment page returns to the shop for the next pass; idle lets the
            // fragment change finish first.
            main.onBackPressed();
            StartApp.idle();
        }
        // split with limit -1 keeps trailing empty pieces, so n matches always give n+1 pieces: "x
        // A5 y A5 z" splits into 3. Exactly 3 therefore means both orders were stored with
        // table_no "A5".
        assertTrue(StartApp.stored("orders"), StartApp.stored("orders").split("\"table_no\":\"A5\"", -1).length == 3);
    }

    /** The order comes with the best coupon applied; unticking and ticking it in the picker reprices the order. */
    @Test
    public void pickingCouponsForTheOrderChangesItsTotal() {
        MainActivity main = StartApp.launchLoggedIn();
        // Four extra taps put 5 items of row 0 in the cart, enough for the 满 50 减 5 coupon to
        // apply.
        ShopPageFragment shop = addToCart(main, 0, 4);
        StartApp.tap(shop.getView().findViewById(R.id.submit));
        CreateOrderingFragment order = shown(main, CreateOrderingFragment.class);
        TextView pay = order.getView().findViewById(R.id.pay_price);
        TextView coupon = order.getView().findViewById(R.id.yp_coupon_name);
        // 55.00 is the total with the coupon already applied; the unticked pass below shows the
        // full 60.00.
        assertTrue(StartApp.await(() -> "55.00".equals(pay.getText().toString())));
        assertEquals("满 50 减 5", coupon.getText().toString());

        // The first pass unticks the coupon applied by default, giving 60.00; the second ticks it
        // again, back to 55.00.
        for (String total : new String[]{"60.00", "55.00"}) {
            StartApp.tap(order.getView().findViewById(R.id.yp_choose_coupon));
            SelectCouponFragment picker = shown(main, SelectCouponFragment.class);
            RecyclerView coupons = picker.getView().findViewById(R.id.recyclerView);
            assertTrue(StartApp.await(() -> StartApp.visibleTexts(coupons).contains("满 50 减 5")));
            CheckBox tick = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check);
            // The state is read before the tap so that the assertion checks a flip and does not
            // depend on which state the picker opened in.
            boolean wasTicked = tick.isChecked();
            StartApp.tap(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coupon_layout));
            StartApp.idle();
            // The view holder is fetched again after idle because the list may rebind its rows
            // when the tick changes.
            assertEquals(!wasTicked, ((CheckBox) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_check)).isChecked());
            StartApp.tap(picker.getView().findViewById(R.id.tv_done));
            // tv_done returns to the order screen, which reprices, so the pay price is awaited;
            // the expected total is the failure message.
            assertTrue(total, StartApp.await(() -> total.equals(pay.getText().toString())));
        }
        assertEquals("满 50 减 5", coupon.getText().toString());
        // After the second pass the coupon and its 5.00 discount are back on the order.
        assertEquals("-¥5.00", ((TextView) order.getView().findViewById(R.id.coupon_price)).getText().toString());
    }

    /** The search box on the ordering page lists only the shops whose name holds the words searched. */
    @Test
    public void searchingTheOrderingPageListsOnlyTheShopsNamed() {
        MainActivity main = StartApp.launchLoggedIn();
        OrderingPageFragment page = StartApp.open(main, OrderingPageFragment.newInstance());
        RecyclerView shops = page.getView().findViewById(R.id.recycler_view);
        // The unfiltered list must be loaded first, otherwise the later absence checks would pass
        // on an empty list.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(shops).contains("示例店铺1")));
        SearchEditText search = page.getView().findViewById(R.id.ordering_search);
        StartApp.tap(search);
        search.setText("店铺2");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which
        // is what starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The message prints the list at failure time; the condition requires shop 2 present and
        // shops 1 and 3 absent.
        assertTrue(StartApp.visibleTexts(shops).toString(), StartApp.await(() -> StartApp.visibleTexts(shops).contains("示例店铺2")
                && !StartApp.visibleTexts(shops).contains("示例店铺1") && !StartApp.visibleTexts(shops).contains("示例店铺3")));
        // The list's rows are the found shops: the first row now opens shop 2.
        Shops.clickRow(shops, 0);
        ShopPageFragment shop = shown(main, ShopPageFragment.class);
        // The shop page's name field is filled asynchronously, so it is awaited.
        assertTrue(StartApp.await(() -> "示例店铺2".equals(((TextView) shop.getView().findViewById(R.id.name)).getText().toString())));
    }

    /** 清空 in the cart panel empties the cart at the server. */
    @Test
    public void emptyingTheCartLeavesNothingInItAtTheServer() {
        MainActivity main = StartApp.launchLoggedIn();
        ShopPageFragment shop = addToCart(main, 1, 1);
        StartApp.tap(shop.getView().findViewById(R.id.cart_robot));
        RecyclerView cart = shop.getView().findViewById(R.id.cart_recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(cart).containsAll(List.of("柠檬茶", "2"))));
        StartApp.tap(shop.getView().findViewById(R.id.clear_cart));
        TextView cartNum = shop.getView().findViewById(R.id.cart_num);
        // The panel closes and the cart the shop page reloads from the server is empty.
        assertTrue(StartApp.await(() -> "0".equals(cartNum.getText().toString())));
        assertEquals("0", ((TextView) shop.getView().findViewById(R.id.total_price)).getText().toString());
        assertFalse(cartNum.isShown());
        assertFalse(shop.getView().findViewById(R.id.cart_goods_layout).isShown());
    }

    /** The shop's share sheet makes the shop poster: the server's picture for the shop shows in the poster sheet. */
    @Test
    public void theShopPosterShowsThePictureTheServerMadeForTheShop() {
        MainActivity main = StartApp.launchLoggedIn();
        ShopPageFragment shop = openShop(main);
        View share = shop.getView().findViewById(R.id.img_share);
        // The share control appears only after the shop page has loaded, so tapping earlier would
        // miss it.
        assertTrue(StartApp.await(share::isShown));
        StartApp.tap(share);
        // The share sheet is a PopupWindow, not a fragment, so it is found through the application
        // shadow's latest popup.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet != null && sheet.isShowing());
        RecyclerView entries = sheet.getContentView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(entries).contains("分享海报")));
        Shops.tapText(entries, "分享海报");
        // Choosing an entry closes the share sheet before the poster opens.
        assertFalse(sheet.isShowing());
        // The poster is a second popup, so the wait requires the latest popup to be a different
        // one than the sheet and showing.
        assertTrue(StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != sheet
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ImageView picture = poster.findViewById(R.id.iv_poster);
        assertTrue(poster.isShown());
        // the picture is the one the server made for this shop's page and arrives in the poster
        assertTrue(StartApp.await(() -> picture.getDrawable() != null));
    }

    /** From the app's ordering page to the first shop, its menu loaded. */
    private static ShopPageFragment openShop(MainActivity main) {
        // Opening the ordering page starts the shop list's load, and the first row is awaited
        // before it is clicked.
        OrderingPageFragment page = StartApp.open(main, OrderingPageFragment.newInstance());
        RecyclerView shops = page.getView().findViewById(R.id.recycler_view);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(shops).contains("示例店铺1")));
        // Row 0 is 示例店铺1, the first shop in the loaded list.
        Shops.clickRow(shops, 0);
        ShopPageFragment shop = shown(main, ShopPageFragment.class);
        RecyclerView goods = shop.getView().findViewById(R.id.goods_recyclerView);
        // The menu loads after the page is shown; waiting for a known good keeps row indexes valid
        // for callers.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(goods).contains("珍珠奶茶")));
        return shop;
    }

    /** Puts the goods row into the cart through its spec sheet, one more than the sheet's 1 per "more" tap. */
    private static ShopPageFragment addToCart(MainActivity main, int row, int more) {
        ShopPageFragment shop = openShop(main);
        Shops.clickRow(shop.getView().findViewById(R.id.goods_recyclerView), row);
        // The spec sheet starts at a quantity of 1, as the first test checks.
        View window = ((DialogFragment) awaitDialog(shop)).getDialog().getWindow().getDecorView();
        for (int i = 0; i < more; i++) {
            StartApp.tap(window.findViewById(R.id.add));
        }
        StartApp.tap(window.findViewById(R.id.submit));
        TextView cartNum = shop.getView().findViewById(R.id.cart_num);
        // The expected count is more + 1; for example, more = 4 expects "5".
        assertTrue(StartApp.await(() -> String.valueOf(more + 1).equals(cartNum.getText().toString())));
        return shop;
    }

    /**
     * Polls until a resumed fragment of the given type with a view is in the activity's fragment
     * manager, and fails with the class name otherwise. If several match, the last in the list is
     * returned. The one-element array lets the lambda hand out its result.
     */
    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        assertTrue(type.getName(), StartApp.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /**
     * Polls the host's parent fragment manager, where the spec sheet is added, until a
     * DialogFragment whose dialog is showing is present; if several are showing, the last in the
     * list is returned.
     */
    static Fragment awaitDialog(Fragment host) {
        Fragment[] found = new Fragment[1];
        assertTrue(StartApp.await(() -> {
            for (Fragment f : host.getParentFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }
}
