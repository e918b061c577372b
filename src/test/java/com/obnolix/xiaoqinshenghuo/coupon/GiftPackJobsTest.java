/*
 * Covers gift packs from the Me tab: buying one up to the pay page, the share poster, redeeming,
 * copying and giving activation codes, pack orders with search and cancel, and using a pack at a
 * store for pickup. Most tests launch logged in, tap a Me-tab entry and read the top fragment.
 * Results are confirmed on the server side, through GiftsApi calls or StartApp.stored records, as
 * well as on screen. The private dialog and find helpers look for dialog fragments anywhere in the
 * fragment tree, so a dialog opened from inside another fragment is found too. The last test taps
 * two delivery choices while replies are held, to check how a late answer lands.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.DateDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ShopDialog;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ActivationCodeFragment;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.ApplicableGoodsFragment;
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
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import per.goweii.actionbarex.common.ActionBarCommon;

/** Buying a gift pack, using a pack at a store, activation codes → my gift packs, and gift-pack orders. */
@RunWith(AppRunner.class)
public class GiftPackJobsTest {

    /** Me → 福利 lists the packs; buying one opens the web pay page and the order stays unpaid. */
    @Test
    public void boughtGiftPackGoesToThePayPageAndStaysUnpaid() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.vip_bg));
        GiftPackFragment packs = Screens.top(main, GiftPackFragment.class);
        RecyclerView list = packs.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 1, "新人礼包");   // row 0 is the sort header
        Screens.tapRow(list, 1);

        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        // The detail's name fills in after loading; the price is read only after that, so 9.9
        // comes from the loaded pack.
        StartApp.await(() -> "新人礼包".contentEquals(((TextView) detail.getView().findViewById(R.id.name)).getText()));
        assertEquals("9.9", ((TextView) detail.getView().findViewById(R.id.price)).getText().toString());
        // On the detail screen tv_authentication opens the order form; on the form, the same id is
        // the 提交订单 button.
        StartApp.tap(detail.getView().findViewById(R.id.tv_authentication));
        StartApp.idle();

        SubmitOrderFragment submit = Screens.top(main, SubmitOrderFragment.class);
        // The form shows the price as ¥9.9, while the pay URL below carries it with two decimals,
        // 9.90.
        assertEquals("¥9.9", ((TextView) submit.getView().findViewById(R.id.total_price)).getText().toString());
        TextView post = submit.getView().findViewById(R.id.tv_authentication);
        assertEquals("提交订单", post.getText().toString());
        StartApp.tap(post);

        StoreHtmlFragment pay = Screens.top(main, StoreHtmlFragment.class);
        String url = pay.getArguments().getString("arg_tag");
        // The pay URL carries the order: total_price with two decimals, type=TRADE and idtype=7.
        // The checks use contains, so parameter order does not matter, and the URL is the failure
        // message.
        assertTrue(url, url.contains("total_price=9.90") && url.contains("type=TRADE") && url.contains("idtype=7"));
        // The regex keeps only the trade_sn value: everything before "trade_sn=" and from the next
        // & on is dropped, so "a=1&trade_sn=T1&b=2" yields "T1". A URL without trade_sn comes back
        // whole, and then no order matches.
        String tradeSn = url.replaceAll(".*trade_sn=([^&]*).*", "$1");
        PackOrder.DataDTO order = null;
        // Asks the server for the first page of 20 pack orders with an empty filter and keeps the
        // one with this trade sn; if none matches, order stays null.
        for (PackOrder.DataDTO o : RxHttpUtils.createApi(GiftsApi.class).getPackOrderList(20, 1, "").blockingFirst().getData().getData()) {
            if (tradeSn.equals(o.getTrade_sn())) {
                order = o;
            }
        }
        // CONFIRM marks the order as unpaid: the pay page was opened but nothing was paid.
        assertEquals("CONFIRM", order.getOrder_status());
    }

    /** The gift-pack poster: a pack's share → 海报 → the served poster shows → 保存图片 (storage allowed) saves it. */
    @Test
    public void packPosterIsShownAndSaved() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.vip_bg));
        GiftPackFragment packs = Screens.top(main, GiftPackFragment.class);
        Screens.tapRow(packs.getView().findViewById(R.id.recyclerView), 1);
        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        StartApp.await(() -> "新人礼包".contentEquals(((TextView) detail.getView().findViewById(R.id.name)).getText()));

        // The share action is the toolbar's right icon. It opens a popup, and Screens.posterFrom
        // follows that popup's poster option.
        StartApp.tap(((ActionBarCommon) detail.getView().findViewById(R.id.toolbar)).getRightIconView());
        Screens.savePoster(Screens.posterFrom(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()));
    }

    /** Me → 激活码, redeem a code; the success dialog leads to my gift packs, which list the pack. */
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

        // Confirming leads to BigGiftpackFragment, my gift packs, where the redeemed pack is row
        // 0.
        BigGiftpackFragment mine = Screens.top(main, BigGiftpackFragment.class);
        Screens.assertRowShows(mine.getView().findViewById(R.id.recycler_view), 0, "新人礼包");
    }

    /** Me → 我的订单 → 礼包订单, as a person opens the pack orders, once the first row shows the order 新人礼包. */
    private static SingleTaskActivity packOrders() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_dd));
        SingleTaskActivity single = (SingleTaskActivity) Screens.startNext();
        // order_pack switches OrderFragment to the pack orders, after which LibaoOrderFragment is
        // on top.
        StartApp.tap(Screens.top(single, OrderFragment.class).getView().findViewById(R.id.order_pack));
        RecyclerView list = Screens.top(single, LibaoOrderFragment.class).getView().findViewById(R.id.recycler_view);
        // Waiting for row 0 before returning means callers start with loaded orders.
        Screens.assertRowShows(list, 0, "新人礼包");
        return single;
    }

    /** Me → 我的订单 → 礼包订单 → an unpaid pack order → its detail → 取消订单 with a reason → the server's order is cancelled. */
    @Test
    public void unpaidPackOrderIsCancelledWithAReason() {
        SingleTaskActivity single = packOrders();
        LibaoOrderFragment orders = Screens.top(single, LibaoOrderFragment.class);
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        // Row 0 is the unpaid 新人礼包 order; its detail shows SN0006.
        Screens.assertRowShows(list, 0, "待付款");
        Screens.tapRow(list, 0);

        libaoOrderDetailFragment detail = Screens.top(single, libaoOrderDetailFragment.class);
        TextView number = detail.getView().findViewById(R.id.order_number);
        // Waiting for SN0006 ties the screen to the order whose server status is checked at the
        // end.
        StartApp.await(() -> "SN0006".contentEquals(number.getText()));
        StartApp.tap(detail.getView().findViewById(R.id.cancel));
        CancelOrderFagment cancel = Screens.top(single, CancelOrderFagment.class);
        Screens.tapRow(cancel.getView().findViewById(R.id.recycler_view), 0);   // 不想买了
        // A reason is picked before confirming, as a person does.
        StartApp.tap(cancel.getView().findViewById(R.id.cancel));

        // The test expects to be back on the detail screen after the cancel; the server then
        // reports CANCELLED for SN0006.
        Screens.top(single, libaoOrderDetailFragment.class);
        assertEquals("CANCELLED", RxHttpUtils.createApi(GiftsApi.class).getPackOrderDetail("SN0006").blockingFirst().getData().getOrder_status());
    }

    /** 礼包订单's search lists only the orders whose pack name holds the word typed. */
    @Test
    public void packOrdersAreSearchedByName() {
        SingleTaskActivity single = packOrders();
        LibaoOrderFragment orders = Screens.top(single, LibaoOrderFragment.class);
        RecyclerView list = orders.getView().findViewById(R.id.recycler_view);
        // rows is read again on each poll below, so the awaits see each search's reply replace the
        // data.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();

        android.widget.EditText box = orders.getView().findViewById(R.id.search);
        // 家庭 matches no pack-order name, so the list empties; 新人 then matches only 新人礼包.
        box.setText("家庭");
        StartApp.tap(orders.getView().findViewById(R.id.search_content));
        // Emptying also shows that a search replaces the list rather than appending to it.
        assertTrue(StartApp.await(() -> rows.getData().isEmpty()));

        box.setText("新人");
        StartApp.tap(orders.getView().findViewById(R.id.search_content));
        assertTrue(StartApp.await(() -> rows.getData().size() == 1));
        Screens.assertRowShows(list, 0, "新人礼包");
    }

    /** Me → 激活码 lists my codes; 复制 puts the code on the clipboard, 赠送 gives it (the server marks it shared). */
    @Test
    public void activationCodeIsCopiedAndGiven() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_code));
        ActivationCodeFragment codes = Screens.top(main, ActivationCodeFragment.class);
        RecyclerView list = codes.getView().findViewById(R.id.recyclerView);
        Screens.assertRowShows(list, 0, "激活码:XQ2024FAM");
        // The copy and give buttons both sit in row 0's item view, for code XQ2024FAM.
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        StartApp.tap(row.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare code, without the 激活码: label the row shows.
        assertEquals("XQ2024FAM", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.assertToast("已复制到粘贴板");

        StartApp.tap(row.findViewById(R.id.btn_send));
        // Giving the code sets share_status to 1 in the server's code record; stored returns that
        // record as JSON text, so a text match is enough.
        assertTrue(StartApp.await(() -> StartApp.stored("giftsV2_load_cdk").contains("\"share_status\":1")));
    }

    /** Me → 我的礼包 → a goods pack → its goods (no row shows "null") → 立即使用 → a store, pickup on a date → 确定: the server takes the use. */
    @Test
    public void packIsUsedAtAStoreForPickup() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_giftpack));
        BigGiftpackFragment mine = Screens.top(main, BigGiftpackFragment.class);
        RecyclerView packs = mine.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(packs, 0, "家庭礼包");
        Screens.tapRow(packs, 0);

        ApplicableGoodsFragment goods = Screens.top(main, ApplicableGoodsFragment.class);
        // Called only to wait for the goods list to show rows before their texts are read.
        Screens.rows(goods.getView().findViewById(R.id.recyclerView), 1);
        String shown = StartApp.visibleTexts(goods.getView()).toString();
        assertFalse(shown, shown.contains("null"));   // each goods row shows its spec and count ("500g*1")
        TextView use = goods.getView().findViewById(R.id.use);
        assertEquals("立即使用", use.getText().toString());
        StartApp.tap(use);
        // Each dialog is looked up through the fragment tree and idled, so its view is in place
        // before its buttons are tapped.
        View delivery = dialog(main, ChooseShopAndDeliveryStyleDialog.class);
        StartApp.tap(delivery.findViewById(R.id.choose_shop));
        View shops = dialog(main, ShopDialog.class);
        // The shop dialog is confirmed as it opens; the await below checks that a shop name
        // reached the delivery dialog.
        StartApp.tap(shops.findViewById(R.id.sure));
        TextView shop = delivery.findViewById(R.id.shop_name);
        assertTrue(shop.getText().toString(), StartApp.await(() -> shop.getText().length() > 0));
        // Choosing ziti, pickup, makes layout_delivery_style open a date dialog instead of asking
        // for an address.
        StartApp.tap(delivery.findViewById(R.id.ziti));
        StartApp.tap(delivery.findViewById(R.id.layout_delivery_style));
        View date = dialog(main, DateDialog.class);
        StartApp.tap(date.findViewById(R.id.sure));
        TextView day = delivery.findViewById(R.id.style_content);
        // The chosen day reads as a four-digit year, month and day joined by dashes, and that same
        // text must reach the server with the use.
        assertTrue(day.getText().toString(), day.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        StartApp.tap(delivery.findViewById(R.id.sure));

        // The use record mentions "self" once the pickup use arrives; pack id 21 and the chosen
        // day are then checked in that same record.
        assertTrue(StartApp.await(() -> StartApp.stored("giftsV2_use_gift").contains("\"self\"")));
        String used = StartApp.stored("giftsV2_use_gift");
        assertTrue(used, used.contains("\"id\":21") && used.contains(day.getText().toString()));
        Screens.assertToast("您已兑换成功，请前往商品礼包订单查看");

        // the use refreshes my packs; back on the main screen, 我的 is still the tab shown
        main.onBackPressed();
        StartApp.idle();
        MenuView menu = main.findFragment(MainFragment.class).getView().findViewById(R.id.menuView);
        for (int i = 0; i < menu.getChildCount(); i++) {
            RadioButton tab = (RadioButton) menu.getChildAt(i);
            // The tab's label is the failure message; each tab's checked state must equal whether
            // its label is 我的, so exactly the 我的 tab is on.
            assertEquals(tab.getText().toString(), "我的".contentEquals(tab.getText()), tab.isChecked());
        }
    }

    /** Using a pack: 配送 then 自提 at once: the default address that 配送 asked for arrives late and leaves the pickup time unchosen. */
    @Test
    public void lateDefaultAddressDoesNotBecomeThePickupTime() {
        MainActivity main = StartApp.launchLoggedIn();
        StartApp.tap(Screens.meTab(main).findViewById(R.id.layout_giftpack));
        BigGiftpackFragment mine = Screens.top(main, BigGiftpackFragment.class);
        Screens.tapRow(mine.getView().findViewById(R.id.recycler_view), 0);
        ApplicableGoodsFragment goods = Screens.top(main, ApplicableGoodsFragment.class);
        Screens.rows(goods.getView().findViewById(R.id.recyclerView), 1);
        StartApp.tap(goods.getView().findViewById(R.id.use));
        View delivery = dialog(main, ChooseShopAndDeliveryStyleDialog.class);
        StartApp.tap(delivery.findViewById(R.id.choose_shop));
        StartApp.tap(dialog(main, ShopDialog.class).findViewById(R.id.sure));
        // the default address that 配送 asked for arrives after 自提 is tapped
        StartApp.tapWhileRepliesWait(delivery.findViewById(R.id.peisong), delivery.findViewById(R.id.ziti));

        // 选择自提时间 is the prompt for a pickup time not yet chosen; the late address reply must not
        // overwrite it.
        assertEquals("选择自提时间", ((TextView) delivery.findViewById(R.id.style_content)).getText().toString());
    }

    /** The view of the shown dialog fragment of the type, anywhere under the activity, once it is shown. */
    private static View dialog(MainActivity main, Class<? extends Fragment> type) {
        // await's result is not kept, so the lookup is repeated and a missing dialog fails with
        // its type's name.
        StartApp.await(() -> find(main.getSupportFragmentManager(), type) != null);
        Fragment f = find(main.getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        // Idling after the dialog is found lets its view settle before the caller reads or taps
        // it.
        StartApp.idle();
        return f.getView();
    }

    /**
     * Depth-first over the fragment tree, in each manager's order. A fragment matches only when it
     * is of the type, added and has a view. Otherwise its children are searched, but only if it is
     * added. The first match is returned, or null when there is none.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
