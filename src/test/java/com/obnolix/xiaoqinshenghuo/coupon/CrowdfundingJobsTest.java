package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.PopupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ZCApi;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.CreateZCFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCConStants;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCListFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCSearchFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.web.Web;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The crowdfunding home, a category list, a crowdfunded pack's detail, search, joining and the poster. */
@RunWith(AppRunner.class)
public class CrowdfundingJobsTest {

    @Test
    public void crowdfundingHomeListsItemsAndCategories() {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());   // nativePage("crowd")
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(list, 1, "新人礼包众筹");   // row 0 is the header
        TextView category = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zc1);
        assertTrue("category " + category.getText(), StartApp.await(() -> "礼包众筹".contentEquals(category.getText())));

        StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zc1_layout));
        ZCListFragment gifts = Screens.top(main, ZCListFragment.class);
        RecyclerView giftList = gifts.getView().findViewById(R.id.mRecyclerView);
        Screens.assertRowShows(giftList, 0, "新人礼包众筹");
        Screens.tapRow(giftList, 0);
        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        TextView name = detail.getView().findViewById(R.id.name);
        StartApp.await(() -> "新人礼包".contentEquals(name.getText()));
        assertEquals("新人礼包", name.getText().toString());
    }

    /** The home's search box → a keyword → only the matching crowdfunding; the server keeps the keyword. */
    @Test
    public void searchListsOnlyTheMatchingCrowdfunding() {
        ZCSearchFragment search = searchFromHome("烘焙");

        RecyclerView results = search.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(results, 0, "周末亲子烘焙");
        assertEquals(1, ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size());
        assertEquals("烘焙", RxHttpUtils.createApi(ZCApi.class).getSearchHistoryTag().blockingFirst().getData().get(0).getKeyword());
    }

    /** The crowdfunding home's search box → the word → 搜索: the search screen, showing its results. */
    private static ZCSearchFragment searchFromHome(String word) {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());
        StartApp.tap(home.getView().findViewById(R.id.search_content));
        ZCSearchFragment search = Screens.top(main, ZCSearchFragment.class);
        ((EditText) search.getView().findViewById(R.id.search_content)).setText(word);
        StartApp.tap(search.getView().findViewById(R.id.search_btn));
        return search;
    }

    /** Pulling up under the results past their last page keeps them (no switch to the recommendations). */
    @Test
    public void loadingMorePastTheLastSearchPageKeepsTheResults() {
        ZCSearchFragment search = searchFromHome("烘焙");
        RecyclerView results = search.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(results, 0, "周末亲子烘焙");

        SmartRefreshLayout refresh = search.getView().findViewById(R.id.refreshLayout);
        // a person pulls up twice under the one result: the pages after it are empty
        for (int i = 0; i < 2; i++) {
            StartApp.swipeUp(refresh, 250);
            StartApp.await(() -> !refresh.isLoading());
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        assertEquals(0, adapter.getHeaderLayoutCount());
        assertEquals(1, adapter.getData().size());
        Screens.assertRowShows(results, 0, "周末亲子烘焙");
    }

    /** A crowdfunded pack → 众筹 → the remark → submitted: the server keeps an unpaid order, the crowdfunding page opens. */
    @Test
    public void joiningACrowdfundingStoresAnUnpaidOrder() {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());
        Screens.tapRow(home.getView().findViewById(R.id.recycler_view), 1);   // 新人礼包众筹
        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        View join = detail.getView().findViewById(R.id.zongcou);
        // the button works once the pack has come (the page shows its name)
        assertTrue(StartApp.await(() -> join.isShown() && StartApp.visibleTexts(detail.getView()).contains("新人礼包")));
        StartApp.tap(join);

        CreateZCFragment create = Screens.top(main, CreateZCFragment.class);
        ((EditText) create.getView().findViewById(R.id.content)).setText("一起筹新人礼包");
        StartApp.tap(create.getView().findViewById(R.id.submit));

        StoreHtmlFragment web = Screens.top(main, StoreHtmlFragment.class);
        assertEquals(ApiUrl.ZC_URL, web.getArguments().getString("arg_tag"));
        // the order 我的众筹 (a web page) lists: the sn the crowdfunding page was given, unpaid
        JsonObject order = null;
        for (JsonElement e : JsonParser.parseString(StartApp.stored("orders")).getAsJsonArray()) {
            if (e.getAsJsonObject().has("trade_sn") && ZCConStants.trade_sn.equals(e.getAsJsonObject().get("trade_sn").getAsString())) {
                order = e.getAsJsonObject();
            }
        }
        assertEquals("CONFIRM", order.get("order_status").getAsString());
    }

    /**
     * The crowdfunding poster: 我的众筹 (the web page) asks the app to share an order (its bridge android.goToZc) → 海报 →
     * the poster the server made for that order shows (its QR holds the order's trade sn and sku) → 保存图片 saves it.
     */
    @Test
    public void crowdfundingPosterFromTheWebPageIsShownAndSaved() throws Exception {
        // Robolectric's WebView runs no script: the page's call goes to the object the app registered as "android"
        Web.js(myCrowdfundingPage(), "goToZc", "1", "新人礼包众筹", "", "ZC202401", "T202401");

        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the share sheet shows", sheet != null && sheet.isShowing());
        PopupWindow poster = Screens.posterFrom(sheet);
        assertEquals("T202401?sku_id=1", StartApp.qrIn(poster.getContentView().findViewById(R.id.iv_poster)));

        Screens.savePoster(poster);
    }

    /** The page shares one order, then another: the second share's poster is the second order's. */
    @Test
    public void secondCrowdfundingShareIsTheSecondOrders() throws Exception {
        StoreHtmlFragment web = myCrowdfundingPage();
        Web.js(web, "goToZc", "1", "新人礼包众筹", "", "ZC202401", "T202401");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Web.js(web, "goToZc", "2", "周末亲子烘焙", "", "ZC202402", "T202402");

        PopupWindow poster = Screens.posterFrom(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("T202402?sku_id=2", StartApp.qrIn(poster.getContentView().findViewById(R.id.iv_poster)));
    }

    /** 我的众筹, the web page, as the crowdfunding home's first row opens it. */
    private static StoreHtmlFragment myCrowdfundingPage() {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        StartApp.tap(Screens.rows(list, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zcMine_layout));
        return Screens.top(main, StoreHtmlFragment.class);
    }
}
