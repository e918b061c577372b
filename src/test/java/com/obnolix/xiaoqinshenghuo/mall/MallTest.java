/*
 * Runs the mall's jobs end to end on a logged-in app: category tabs, search, category browsing,
 * the goods detail and its specs, cart, buy-now, reviews, sharing, crowdfunding with its delivery
 * and address dialogs, and the cart demo's checkout. Most tests reach a goods detail by posting
 * START_SINGLE_TASK and taking the started activity through MallScreens.started; pages opened from
 * that detail live in the same activity and are found with MallScreens.shown. Every step taps a
 * view, then waits with StartApp.await for a text, fragment or view holder, because replies and
 * layout arrive later on the main looper. Results are checked on screen, in the latest toast, and
 * in what StartApp.stored returns as JSON, whose first element is read as the newest entry.
 */
package com.obnolix.xiaoqinshenghuo.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.CreateGoodsZCFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallClassifyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSubFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.PaySuccessFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.ShoppingTrolleyBalanceFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.ShoppingTrolleyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The mall tab's jobs, each from the app's start. */
@RunWith(AppRunner.class)
public class MallTest {

    private static MallFragment openMallTab(MainActivity main) {
        // Index 2 picks the mall entry in MallScreens.tab's title table.
        MallScreens.tab(main, 2);
        // A null categoryId makes child() return the first MallFragment in the main fragment's
        // child manager, whatever its arguments.
        MallFragment mall = MallScreens.child(main.findFragment(MainFragment.class), MallFragment.class, null);
        // The tab counts as loaded only when the sub-page for category "1" exists and already
        // shows its goods; the callers read that page without waiting again.
        StartApp.await(() -> MallScreens.child(mall, MallSubFragment.class, "1") != null
                && MallScreens.texts(MallScreens.child(mall, MallSubFragment.class, "1")).contains("有机苹果"));
        return mall;
    }

    /** Taps the row at the position of the fragment's list (the goods grid). */
    private static void tapRow(View root, int listId, int position) {
        // root can be a whole page or a single row's view, since the list is looked up by id under
        // it.
        RecyclerView list = root.findViewById(listId);
        // The tap has to wait for three things: an adapter, more than position items in it, and a
        // laid-out holder at that position, because findViewHolderForAdapterPosition gives null
        // for rows not laid out. For example, position 1 needs getItemCount() to be at least 2.
        StartApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        StartApp.tap(list.findViewHolderForAdapterPosition(position).itemView);
        // idle runs whatever the row's click posted to the main looper before the caller looks for
        // the next screen.
        StartApp.idle();
    }

    // M1
    @Test
    public void mallTabShowsTheBackendsCategoriesAndEachTabOnlyItsGoods() {
        MallFragment mall = openMallTab(StartApp.launchLoggedIn());

        // texts joins every visible text with "|", so contains matches a substring of any label on
        // the page.
        String shown = MallScreens.texts(mall);
        assertTrue(shown, shown.contains("生鲜") && shown.contains("日用") && shown.contains("服务"));
        String fresh = MallScreens.texts(MallScreens.child(mall, MallSubFragment.class, "1"));
        assertTrue(fresh, fresh.contains("有机苹果") && fresh.contains("新鲜牛奶"));
        // Goods that belong to other categories must be missing from category 1's page, which
        // shows that each sub-page lists only its own category.
        assertFalse(fresh, fresh.contains("洗衣液") || fresh.contains("上门保洁"));
    }

    // M3 (the title's search opens ST(10); the results come from goods/search filtered by the keyword)
    @Test
    public void searchingAKeywordListsOnlyTheMatchingGoods() {
        MallFragment mall = openMallTab(StartApp.launchLoggedIn());
        // The search icon starts a separate activity, which started() takes from the application's
        // queue of started activities.
        StartApp.tap(mall.getView().findViewById(R.id.iv_search));
        MallSearchFragment search = MallScreens.started(MallSearchFragment.class);

        ((EditText) search.getView().findViewById(R.id.search_content)).setText("牛奶");
        // The keyword is put into the field directly and the button sends it; the results come
        // back later, hence the wait.
        StartApp.tap(search.getView().findViewById(R.id.search_btn));
        StartApp.await(() -> MallScreens.texts(search).contains("新鲜牛奶"));

        String shown = MallScreens.texts(search);
        assertTrue(shown, shown.contains("新鲜牛奶"));
        // Goods that do not match the keyword must be absent, not only the match present.
        assertFalse(shown, shown.contains("有机苹果") || shown.contains("洗衣液"));
    }

    // M2 (the title's 分类 opens ST(11); a child category opens the search on that category)
    @Test
    public void pickingAChildCategoryListsThatCategorysGoods() {
        MallFragment mall = openMallTab(StartApp.launchLoggedIn());
        StartApp.tap(mall.getView().findViewById(R.id.tv_classify));
        MallClassifyFragment classify = MallScreens.started(MallClassifyFragment.class);
        // Waiting for a child category name makes sure the category reply has been drawn into the
        // rows before they are read.
        StartApp.await(() -> MallScreens.texts(classify).contains("洗护"));
        assertTrue(MallScreens.texts(classify).contains("水果"));

        // rv_child holds one row per parent category, and each row has its own rv_display grid of
        // child categories.
        RecyclerView rows = classify.getView().findViewById(R.id.rv_child);
        // The row at position 1 is read without its own wait; the earlier wait for the child names
        // implies the rows are already laid out.
        View daily = rows.findViewHolderForAdapterPosition(1).itemView;
        // The row's view is passed as root so that tapRow looks up the grid inside that row rather
        // than on the whole page.
        tapRow(daily, R.id.rv_display, 1); // 日用 › 洗护
        // The search opens inside the category activity, so it is found with shown() on that
        // activity instead of started().
        MallSearchFragment search = MallScreens.shown((me.yokeyword.fragmentation.SupportActivity) classify.requireActivity(), MallSearchFragment.class);
        StartApp.await(() -> MallScreens.texts(search).contains("洗衣液"));

        String shown = MallScreens.texts(search);
        assertTrue(shown, shown.contains("洗衣液"));
        // Another child category's goods of the same parent must be missing, so the search covers
        // only the tapped child category.
        assertFalse(shown, shown.contains("抽纸") || shown.contains("有机苹果"));
    }

    // M4 (a goods of the tab opens ST(5, goodsId, skuId))
    @Test
    public void tappingAGoodsShowsItsDetailWithThePassedSku() {
        MallFragment mall = openMallTab(StartApp.launchLoggedIn());
        // Row 0 of category 1's grid is the first goods of the tab; its click is what starts the
        // detail activity.
        tapRow(MallScreens.child(mall, MallSubFragment.class, "1").getView(), R.id.recyclerView, 0);
        GoodsInfoFragment goods = MallScreens.started(GoodsInfoFragment.class);
        StartApp.await(() -> MallScreens.texts(goods).contains("有机苹果"));

        String shown = MallScreens.texts(goods);
        // The detail must show the spec text of the SKU the row passed, together with the goods
        // name and its sales figure.
        assertTrue(shown, shown.contains("有机苹果") && shown.contains("500g") && shown.contains("销量11"));
    }

    // M7 (add to cart: pick the store, the server keeps the cart line, the cart badge counts it)
    @Test
    public void addingToCartStoresTheLineAndTheCartBadgeCountsIt() {
        StartApp.launchLoggedIn();
        // The detail is opened straight from the event rather than through the tab, so the test
        // does not depend on the grid.
        com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil.sendEvent(new com.obnolix.xiaoqinshenghuo.eventbus.Event<>(com.obnolix.xiaoqinshenghuo.eventbus.EventCode.START_SINGLE_TASK,
                new com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask(5, "2", "20")));
        GoodsInfoFragment goods = MallScreens.started(GoodsInfoFragment.class);
        StartApp.await(() -> MallScreens.texts(goods).contains("1L"));
        BGABadgeImageView cart = goods.getView().findViewById(R.id.go_cart);
        // The badge text is parsed only while the badge is shown; a hidden badge counts as 0, so
        // after one add the expected text is "1".
        int before = cart.isShowBadge() ? Integer.parseInt(cart.getBadgeViewHelper().getBadgeText()) : 0;

        StartApp.tap(goods.getView().findViewById(R.id.tv_add_cart));
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("ShopDialog") != null);
        // The store picker's sure button confirms the add; nothing reaches the cart until it is
        // tapped.
        StartApp.tap(goods.getChildFragmentManager().findFragmentByTag("ShopDialog").getView().findViewById(R.id.sure));
        // Waiting for exactly before + 1 waits for the server's reply and also catches an add that
        // counts twice.
        StartApp.await(() -> cart.isShowBadge() && Integer.parseInt(cart.getBadgeViewHelper().getBadgeText()) == before + 1);

        assertEquals("已加入购物车!", MallScreens.toast());
        assertEquals(String.valueOf(before + 1), cart.getBadgeViewHelper().getBadgeText());
    }

    // M7 (a second spec: the spec row's dialog picks 1kg, and the cart line the server keeps is that sku)
    @Test
    public void aSecondSpecPickedInTheSpecDialogGoesIntoTheCart() {
        GoodsInfoFragment goods = openGoods("1", "10", "500g");
        // Tapping the spec row opens the spec dialog even though the detail already has a SKU.
        StartApp.tap(goods.getView().findViewById(R.id.tv_spec));
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("GoodsSpecDialog") != null);
        View spec = goods.getChildFragmentManager().findFragmentByTag("GoodsSpecDialog").getView();
        android.view.ViewGroup labels = spec.findViewById(R.id.spc_labels);
        // The labels are filled after the dialog's view exists, so the test waits for both before
        // reading the second one.
        StartApp.await(() -> labels.getChildCount() == 2);
        assertEquals("1kg", ((android.widget.TextView) labels.getChildAt(1)).getText().toString());
        StartApp.tap(labels.getChildAt(1));
        StartApp.tap(spec.findViewById(R.id.submit));
        // The detail's spec row changes only after submit, so the test waits for it before adding
        // to the cart.
        StartApp.await(() -> ((android.widget.TextView) goods.getView().findViewById(R.id.tv_spec)).getText().toString().contains("1kg"));
        assertTrue(((android.widget.TextView) goods.getView().findViewById(R.id.tv_spec)).getText().toString().contains("1kg"));

        StartApp.tap(goods.getView().findViewById(R.id.tv_add_cart));
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("ShopDialog") != null);
        StartApp.tap(goods.getChildFragmentManager().findFragmentByTag("ShopDialog").getView().findViewById(R.id.sure));
        // The success toast is the point where the add has returned, so the stored cart can be
        // read next.
        StartApp.await(() -> "已加入购物车!".equals(MallScreens.toast()));

        assertEquals("已加入购物车!", MallScreens.toast());
        // stored("carts") is parsed as a JSON array and its element 0 is read.
        com.google.gson.JsonObject line = com.google.gson.JsonParser.parseString(StartApp.stored("carts"))
                .getAsJsonArray().get(0).getAsJsonObject(); // the newest cart line
        // The line must carry the picked spec's SKU, not the one the page was opened with, so the
        // spec dialog's choice replaced the SKU.
        assertEquals("11", line.get("sku_id").getAsString());
        assertEquals("1kg", line.get("spec_text").getAsString());
    }

    // M8 (buy now: the server answers, then the settlement page opens; paying happens in that page)
    @Test
    public void buyingNowOpensTheSettlementPageForTheSkuAndStore() {
        StartApp.launchLoggedIn();
        com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil.sendEvent(new com.obnolix.xiaoqinshenghuo.eventbus.Event<>(com.obnolix.xiaoqinshenghuo.eventbus.EventCode.START_SINGLE_TASK,
                new com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask(5, "3", "30")));
        GoodsInfoFragment goods = MallScreens.started(GoodsInfoFragment.class);
        StartApp.await(() -> MallScreens.texts(goods).contains("6包"));

        // Buy-now goes through the same store picker as add-to-cart before anything is sent.
        StartApp.tap(goods.getView().findViewById(R.id.tv_buy));
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("ShopDialog") != null);
        StartApp.tap(goods.getChildFragmentManager().findFragmentByTag("ShopDialog").getView().findViewById(R.id.sure));
        me.yokeyword.fragmentation.SupportActivity host = (me.yokeyword.fragmentation.SupportActivity) goods.requireActivity();
        // The settlement page opens in the detail's activity once the server has answered the buy.
        StoreHtmlFragment page = MallScreens.shown(host, StoreHtmlFragment.class);

        // The page's arg_tag argument holds its address; the query must name the buy-now way, the
        // normal type and the seller.
        String url = page.getArguments().getString("arg_tag");
        assertTrue(url, url.contains("way=BUY_NOW") && url.contains("type=NORMAL") && url.contains("seller_id=1"));
    }

    /** Opens a goods detail the way the mall's goods rows do (ST(5, goodsId, skuId)). */
    private static GoodsInfoFragment openGoods(String goodsId, String skuId, String shows) {
        StartApp.launchLoggedIn();
        com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil.sendEvent(new com.obnolix.xiaoqinshenghuo.eventbus.Event<>(com.obnolix.xiaoqinshenghuo.eventbus.EventCode.START_SINGLE_TASK,
                new com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask(5, goodsId, skuId)));
        GoodsInfoFragment goods = MallScreens.started(GoodsInfoFragment.class);
        // Waiting for a caller-chosen text lets each caller pick one that appears only after the
        // detail's reply has filled the page.
        StartApp.await(() -> MallScreens.texts(goods).contains(shows));
        return goods;
    }

    /** The goods' 发起众筹 → the store picker's 确定 → the delivery dialog that then shows. */
    private static View crowdfundingDeliveryDialog(GoodsInfoFragment goods) {
        StartApp.tap(goods.getView().findViewById(R.id.tv_start_zc));
        // Crowdfunding passes through the same store picker first; its sure button then opens the
        // delivery dialog, whose tag the next wait looks for.
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("ShopDialog") != null);
        StartApp.tap(goods.getChildFragmentManager().findFragmentByTag("ShopDialog").getView().findViewById(R.id.sure));
        StartApp.await(() -> goods.getChildFragmentManager().findFragmentByTag("ChooseShopAndDeliveryStyleDialog2") != null);
        return goods.getChildFragmentManager().findFragmentByTag("ChooseShopAndDeliveryStyleDialog2").getView();
    }

    // M5 (the detail shows two reviews inline; its 查看全部 opens every review of the goods)
    @Test
    public void seeingAllReviewsListsEveryReviewOfTheGoods() {
        // The review header with its count appears only after the reviews have loaded, so the
        // inline texts below are complete.
        GoodsInfoFragment goods = openGoods("1", "10", "商品评价（3）");
        String inline = MallScreens.texts(goods);
        assertTrue(inline, inline.contains("很新鲜") && inline.contains("甜度刚好"));
        // Only two reviews are shown inline, so the third one's text must be missing from the
        // detail.
        assertFalse(inline, inline.contains("包装很好，下次还买"));

        RecyclerView details = goods.getView().findViewById(R.id.rv_details);
        // The see-all link sits in row 0 of rv_details and opens the review list in the same
        // activity.
        StartApp.tap(details.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more));
        com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsCommentFragment all = MallScreens.shown(
                (me.yokeyword.fragmentation.SupportActivity) goods.requireActivity(), com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsCommentFragment.class);
        RecyclerView rows = all.getView().findViewById(R.id.rv_list);
        // reviews() reads the adapter's data rather than the views, so it counts rows below the
        // screen as well; the wait holds until all three have arrived.
        StartApp.await(() -> reviews(rows).size() == 3);

        // The reviews are expected in full and in this order.
        assertEquals(java.util.Arrays.asList("很新鲜", "甜度刚好", "包装很好，下次还买"), reviews(rows));
        assertTrue(MallScreens.texts(all), MallScreens.texts(all).contains("小林"));
    }

    /** The texts of the reviews a list holds (rows below the screen are not laid out). */
    private static java.util.List<String> reviews(RecyclerView rows) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The adapter is cast to BaseQuickAdapter to reach its data list; any other adapter type
        // would throw ClassCastException here.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            out.add(((com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity) o).getContent());
        }
        return out;
    }

    // M10 (share: the share sheet's WeChat entry reaches the share stand-in, which has no WeChat client)
    @Test
    public void sharingToWeChatWithoutTheClientSaysTheShareFailed() {
        GoodsInfoFragment goods = openGoods("2", "20", "新鲜牛奶");
        StartApp.tap(goods.getView().findViewById(R.id.iv_share));
        StartApp.idle();
        // The share sheet is a PopupWindow, which is not part of the fragment's views, so it is
        // fetched as the latest popup Robolectric recorded.
        android.widget.PopupWindow sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet != null && sheet.isShowing());
        RecyclerView entries = sheet.getContentView().findViewById(R.id.recyclerView);
        StartApp.await(() -> entries.findViewHolderForAdapterPosition(0) != null);
        // allTexts also reads views that are not shown; exactly two texts are expected across the
        // sheet's entries.
        assertTrue(MallScreens.allTexts(entries).toString(), MallScreens.allTexts(entries).size() == 2);

        // Entry 0 is the WeChat entry this test is about.
        StartApp.tap(entries.findViewHolderForAdapterPosition(0).itemView);
        StartApp.idle();

        // The sheet closes before the share is tried, and the failure then shows as a toast.
        assertFalse(sheet.isShowing());
        assertEquals("分享失败", MallScreens.toast());
    }

    // M10 (share → 海报: the server builds the goods' poster, the poster sheet shows it with its entries;
    // its 朋友圈 reaches the share stand-in, which has no WeChat client)
    @Test
    public void sharingThePosterShowsTheServersPosterAndItsEntries() {
        GoodsInfoFragment goods = openGoods("2", "20", "新鲜牛奶");
        StartApp.tap(goods.getView().findViewById(R.id.iv_share));
        // There is no idle after the tap; the await below runs the looper while it polls.
        android.widget.PopupWindow sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView entries = sheet.getContentView().findViewById(R.id.recyclerView);
        StartApp.await(() -> entries.findViewHolderForAdapterPosition(1) != null);
        StartApp.tap(entries.findViewHolderForAdapterPosition(1).itemView);
        // Once the latest popup is no longer the share sheet, the poster sheet has opened, which
        // happens only after the server has built the poster.
        StartApp.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != sheet);

        android.widget.PopupWindow poster = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(poster != sheet && poster.isShowing());
        // The poster address is read from the page itself, since the sheet gives no direct way to
        // read it.
        String built = posterOf(goods);
        assertTrue(built, built.contains("/files/qr-")); // the poster picture the server built for the goods
        assertTrue(poster.getContentView().findViewById(R.id.iv_poster).isShown());
        RecyclerView ways = poster.getContentView().findViewById(R.id.recyclerView);
        StartApp.await(() -> ways.findViewHolderForAdapterPosition(2) != null);
        // The poster sheet has three share entries, and entry 1 is the one tapped next.
        assertEquals(3, ways.getAdapter().getItemCount());
        StartApp.tap(ways.findViewHolderForAdapterPosition(1).itemView);
        StartApp.idle();

        assertEquals("分享失败", MallScreens.toast());
    }

    /** The poster address the goods page keeps (its internal field, which Java can't name). */
    private static String posterOf(GoodsInfoFragment goods) {
        try {
            // getDeclaredField searches GoodsInfoFragment only, not its superclasses; renaming the
            // field turns this into an AssertionError wrapping the lookup failure.
            java.lang.reflect.Field field = GoodsInfoFragment.class.getDeclaredField("poster");
            field.setAccessible(true);
            return (String) field.get(goods);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // M9 (crowdfunding from a goods: the server takes the buy, pickup in the delivery dialog, the order page
    // totals the sku; its details text is required; the order is stored unpaid and the crowdfunding page opens)
    @Test
    public void startingACrowdfundingFromAGoodsStoresTheOrderUnpaid() {
        GoodsInfoFragment goods = openGoods("4", "40", "2kg");
        // The crowdfunding bar has to be visible for this goods, otherwise its start button could
        // not be tapped.
        assertEquals(View.VISIBLE, goods.getView().findViewById(R.id.ll_zc).getVisibility());
        View delivery = crowdfundingDeliveryDialog(goods);
        // Picking pickup before sure is what makes the stored delivery and the order's ship_type
        // read "self".
        StartApp.tap(delivery.findViewById(R.id.ziti));
        StartApp.tap(delivery.findViewById(R.id.sure));
        me.yokeyword.fragmentation.SupportActivity host = (me.yokeyword.fragmentation.SupportActivity) goods.requireActivity();
        CreateGoodsZCFragment order = MallScreens.shown(host, CreateGoodsZCFragment.class);

        String shown = MallScreens.texts(order);
        // The spec line's text has two spaces before x1, and the total expected for one item is
        // 29.90.
        assertTrue(shown, shown.contains("洗衣液") && shown.contains("2kg  x1") && shown.contains("29.90"));
        // The delivery choice is stored asynchronously, so the test waits for it before asserting.
        StartApp.await(() -> StartApp.stored("trade_checkout_params_deliver").contains("\"self\""));
        assertTrue(StartApp.stored("trade_checkout_params_deliver").contains("\"self\""));
        // The crowdfunding buy must carry the goods, the SKU and a count of 1 as strings.
        String bought = StartApp.stored("trade_carts_zcBuy");
        assertTrue(bought, bought.contains("\"goods_id\":\"4\"") && bought.contains("\"sku_id\":\"40\"") && bought.contains("\"num\":\"1\""));
        // Submitting with empty details is refused with a toast; idle then lets that refusal
        // finish before the text is filled in.
        StartApp.tap(order.getView().findViewById(R.id.submit));
        assertEquals("众筹详情不能为空!", MallScreens.toast());
        StartApp.idle();
        ((EditText) order.getView().findViewById(R.id.content)).setText("一起众筹洗衣液");
        StartApp.tap(order.getView().findViewById(R.id.submit));
        StoreHtmlFragment page = MallScreens.shown(host, StoreHtmlFragment.class);

        // The opened page's address must equal the crowdfunding URL constant from ApiUrl.
        assertEquals(com.obnolix.xiaoqinshenghuo.api.ApiUrl.ZC_URL, page.getArguments().getString("arg_tag"));
        com.google.gson.JsonObject created = com.google.gson.JsonParser.parseString(StartApp.stored("orders"))
                .getAsJsonArray().get(0).getAsJsonObject(); // the newest order
        assertEquals("一起众筹洗衣液", created.get("zc_remark").getAsString());
        assertEquals("self", created.getAsJsonObject("trade_goods").get("ship_type").getAsString());
        assertEquals(4, created.get("goods_type").getAsInt());
        // The stored order carries the remark, the pickup choice, its goods type and an unpaid
        // status.
        assertEquals("PAY_NO", created.get("pay_status").getAsString());
    }

    // M9 (配送 then 自提 at once in the crowdfunding delivery dialog: the default address that 配送 asked for
    // arrives late and is not taken, so the order is stored as a pickup)
    @Test
    public void lateDefaultAddressDoesNotTurnAPickupCrowdfundingIntoADelivery() {
        GoodsInfoFragment goods = openGoods("4", "40", "2kg");
        View delivery = crowdfundingDeliveryDialog(goods);
        // the default address that 配送 asked for arrives after 自提 is tapped
        StartApp.tapWhileRepliesWait(delivery.findViewById(R.id.peisong), delivery.findViewById(R.id.ziti));
        StartApp.tap(delivery.findViewById(R.id.sure));
        CreateGoodsZCFragment order = MallScreens.shown((me.yokeyword.fragmentation.SupportActivity) goods.requireActivity(), CreateGoodsZCFragment.class);
        ((EditText) order.getView().findViewById(R.id.content)).setText("一起众筹洗衣液");
        StartApp.tap(order.getView().findViewById(R.id.submit));
        // The order is polled for by its remark, since saving it is asynchronous.
        assertTrue(StartApp.await(() -> StartApp.stored("orders").contains("一起众筹洗衣液")));

        com.google.gson.JsonObject created = com.google.gson.JsonParser.parseString(StartApp.stored("orders"))
                .getAsJsonArray().get(0).getAsJsonObject(); // the newest order
        // The late address must not switch the order back to delivery.
        assertEquals("self", created.getAsJsonObject("trade_goods").get("ship_type").getAsString());
    }

    // In the crowdfunding delivery dialog, 配送's address row opens the address list; 新增 with the area
    // picker stores the address with its region names, the list reloads with it, and picking it fills the row
    @Test
    public void addingAnAddressInTheDeliveryDialogStoresItAndPickingItFillsTheAddressRow() {
        GoodsInfoFragment goods = openGoods("4", "40", "2kg");
        View delivery = crowdfundingDeliveryDialog(goods);
        // style_content is the dialog's address row; it is kept so its text can be checked after
        // an address is picked.
        android.widget.TextView row = delivery.findViewById(R.id.style_content);
        StartApp.tap(delivery.findViewById(R.id.peisong));
        // Choosing delivery loads the stored default address into the row.
        StartApp.await(() -> row.getText().toString().contains("示例路 1 号")); // the stored default address
        StartApp.tap(delivery.findViewById(R.id.layout_delivery_style));
        // The address list opens as a child fragment of the goods page, so child() finds it there.
        StartApp.await(() -> MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog.class, null) != null);
        View list = MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog.class, null).getView();
        RecyclerView rows = list.findViewById(R.id.leftRecyclerView);
        // Exactly one address exists before the new one is added.
        StartApp.await(() -> rows.getAdapter().getItemCount() == 1);

        StartApp.tap(list.findViewById(R.id.add));
        StartApp.await(() -> MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressDetailDialog.class, null) != null);
        View form = MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressDetailDialog.class, null).getView();
        ((EditText) form.findViewById(R.id.name)).setText("王小二");
        ((EditText) form.findViewById(R.id.phone)).setText("13900000001");
        ((EditText) form.findViewById(R.id.address)).setText("文一路 8 号");
        StartApp.tap(form.findViewById(R.id.layout_area));
        StartApp.await(() -> MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AreaDialog.class, null) != null);
        View area = MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AreaDialog.class, null).getView();
        // The area wheel is filled from a reply; waiting for its single item makes sure sure picks
        // a real region.
        StartApp.await(() -> ((com.contrarywind.view.WheelView) area.findViewById(R.id.wheelview_area)).getAdapter().getItemsCount() == 1);
        StartApp.tap(area.findViewById(R.id.sure));
        StartApp.idle();
        // The picked area shows as province, city and district joined with no separator.
        assertEquals("浙江省杭州市西湖区", ((android.widget.TextView) form.findViewById(R.id.area)).getText().toString());
        StartApp.tap(form.findViewById(R.id.sure));
        // the form closes when the save's reply has reached the screen, which then sets the list's reload 1 s later
        assertTrue(StartApp.await(() -> MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressDetailDialog.class, null) == null));
        // Element 0 of the stored addresses is the address just saved.
        com.google.gson.JsonObject stored = com.google.gson.JsonParser.parseString(StartApp.stored("addresses"))
                .getAsJsonArray().get(0).getAsJsonObject(); // the newest address
        assertEquals("13900000001", stored.get("mobile").getAsString());
        assertEquals("杭州市", stored.get("city").getAsString());
        // The region ids and names are stored along with the text, not only the joined area label.
        assertEquals("3", stored.get("county_id").getAsString());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list reloads 1 s after a save
        // After the reload the list holds two addresses, with the new one expected in row 0.
        assertTrue(StartApp.await(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null));
        String first = String.join("|", StartApp.visibleTexts(rows.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(first, first.contains("王小二") && first.contains("浙江省杭州市西湖区文一路 8 号"));

        // Tapping the address picks it, which fills the row and closes the list.
        StartApp.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        StartApp.idle();
        // The row shows the name, four spaces and the phone, then a line break and the full region
        // and street.
        assertEquals("王小二    13900000001\n浙江省杭州市西湖区文一路 8 号", row.getText().toString());
        assertTrue(MallScreens.child(goods, com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog.class, null) == null);
    }

    // The cart demo, opened on the main screen: checkout → a pay type → the success page, which
    // takes no payment; 回到首页 returns to the main screen's home tab
    @Test
    public void theCartDemoChecksOutToTheSuccessPageAndBackHome() {
        MainActivity main = StartApp.launchLoggedIn();
        MallScreens.tab(main, 2);
        // The cart demo is opened on the main activity, so the pages it leads to are found with
        // shown(main, ...).
        ShoppingTrolleyFragment cart = StartApp.open(main, ShoppingTrolleyFragment.newInstance());
        // the demo cart: two shops, with two goods and one
        RecyclerView shops = cart.getView().findViewById(R.id.recycler_view);
        StartApp.await(() -> shops.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, shops.getAdapter().getItemCount());
        RecyclerView firstShop = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        StartApp.await(() -> firstShop.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, firstShop.getAdapter().getItemCount());
        // allTexts reads every text of the second goods row, including texts not shown, and one of
        // them must be its quantity 2.
        assertTrue(MallScreens.allTexts(firstShop.findViewHolderForAdapterPosition(1).itemView).toString(),
                MallScreens.allTexts(firstShop.findViewHolderForAdapterPosition(1).itemView).contains("2")); // its quantity
        StartApp.tap(shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_all)); // the first shop's 全选
        // The count in brackets equals the checked goods: two after the first shop's select-all.
        assertEquals("结算(2)", ((android.widget.TextView) cart.getView().findViewById(R.id.tv_send)).getText().toString());
        StartApp.tap(cart.getView().findViewById(R.id.tv_send));
        // Checkout opens the settlement page in the main activity.
        ShoppingTrolleyBalanceFragment balance = MallScreens.shown(main, ShoppingTrolleyBalanceFragment.class);
        RecyclerView types = balance.getView().findViewById(R.id.recycler_view);
        StartApp.await(() -> types.findViewHolderForAdapterPosition(1) != null);
        assertTrue(MallScreens.texts(balance), MallScreens.texts(balance).contains("支付宝支付"));

        // Picking a pay type is what enables the confirm button, which is checked before tapping
        // it.
        StartApp.tap(types.findViewHolderForAdapterPosition(1).itemView);
        StartApp.idle();
        View affirm = balance.getView().findViewById(R.id.tv_affirm);
        assertTrue(affirm.isEnabled());
        StartApp.tap(affirm);
        // The success page opens without any payment taking place.
        PaySuccessFragment done = MallScreens.shown(main, PaySuccessFragment.class);
        assertTrue(MallScreens.texts(done), MallScreens.texts(done).contains("提交成功"));

        StartApp.tap(done.getView().findViewById(R.id.tv_home));
        // The home button pops back to the main fragment; waiting for it makes the checks that
        // follow safe.
        StartApp.await(() -> main.getTopFragment() instanceof MainFragment);
        assertTrue(main.getTopFragment() instanceof MainFragment);
        // Checked index 0 is the home tab in MallScreens.tab's title table.
        assertEquals(0, ((com.obnolix.xiaoqinshenghuo.widget.MenuView) main.findFragment(MainFragment.class).getView()
                .findViewById(R.id.menuView)).getCheckedIndex());
    }

    // The cart demo: each shop's 全选 checks that shop's goods, whatever another shop's 全选 did before
    @Test
    public void theCartDemosSecondShopSelectAllChecksItsGoods() {
        MainActivity main = StartApp.launchLoggedIn();
        MallScreens.tab(main, 2);
        ShoppingTrolleyFragment cart = StartApp.open(main, ShoppingTrolleyFragment.newInstance());
        RecyclerView shops = cart.getView().findViewById(R.id.recycler_view);
        StartApp.await(() -> shops.findViewHolderForAdapterPosition(1) != null);
        StartApp.tap(shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check_all)); // two goods
        shops.scrollToPosition(1); // the second shop lies below the window
        StartApp.await(() -> shops.findViewHolderForAdapterPosition(1) != null);
        StartApp.tap(shops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check_all)); // one more
        // Two goods from the first shop plus one from the second give 3; the second select-all
        // adds to the first one's choice and does not reset it.
        assertEquals("结算(3)", ((android.widget.TextView) cart.getView().findViewById(R.id.tv_send)).getText().toString());
    }
}
