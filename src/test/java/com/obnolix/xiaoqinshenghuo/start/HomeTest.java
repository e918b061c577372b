package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SignTipsDialog;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingStants;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.NewHomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.ModifyFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main shell and the home page, started logged in as a person starts the app. */
@RunWith(AppRunner.class)
public class HomeTest {

    /** The logged-in main screen with its home tab, once the server's goods have arrived. */
    private static NewHomeFragment home(MainActivity main) {
        NewHomeFragment home = main.findFragment(MainFragment.class).findChildFragment(NewHomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_recommend_goods);
        StartApp.await(() -> list.getAdapter().getItemCount() > 2);
        return home;
    }

    /** The goods list, laid out tall enough for all its items (as if scrolled through). */
    private static RecyclerView goods(NewHomeFragment home) {
        RecyclerView list = home.getView().findViewById(R.id.rv_recommend_goods);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The goods list's row at the position, scrolled to as a person scrolls the page down to it. */
    private static View goodsItem(NewHomeFragment home, int position) {
        RecyclerView list = home.getView().findViewById(R.id.rv_recommend_goods);
        list.scrollToPosition(position);
        // The staggered grid may settle with the row just above or below the window (a late reply
        // reassigns its spans); a person then scrolls on towards it.
        assertTrue("goods row " + position + " not reached", StartApp.awaitWithClock(() -> {
            if (list.findViewHolderForAdapterPosition(position) != null) {
                return true;
            }
            if (list.getChildCount() > 0) {
                int first = list.getChildAdapterPosition(list.getChildAt(0));
                list.scrollBy(0, first > position ? -list.getHeight() / 2 : list.getHeight() / 2);
            }
            return false;
        }));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home page shows the server's recommended goods and shops, and the sign-in state. */
    @Test
    public void homeShowsTheServersGoodsAndShops() {
        NewHomeFragment home = home(StartApp.launchLoggedIn());
        List<String> texts = StartApp.visibleTexts(goods(home));
        for (String name : new String[]{"有机苹果", "新鲜牛奶", "上门保洁", "家电清洗", "示例店铺1"}) {
            assertTrue(name + " in " + texts, texts.contains(name));
        }
    }

    /** The main screen refreshes the session and reads the member's live-apply flags. */
    @Test
    public void mainScreenRefreshesTheSessionAndReadsApplyFlags() {
        MyApplication.setApplyModel(null);
        MainActivity main = StartApp.launchLoggedIn();
        assertNotNull(main.findFragment(MainFragment.class));
        // refreshToken writes the new pair into the user only (the header keeps the login token)
        assertTrue(StartApp.await(() -> !MyApplication.getAccessToken().equals(MyApplication.getUserInfo().getAccess_token())));
        assertTrue(StartApp.await(() -> MyApplication.liveApply() == 3));
    }

    /**
     * Tapping a recommended goods opens its page as the goods type says: a plain goods the web
     * detail page on top of the main screen, type 3 and 4 the single-task screens 1 and 5.
     */
    @Test
    public void recommendedGoodsOpenByType() {
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = home(main);
        StartApp.tap(goodsItem(home, 1));
        StartApp.await(() -> main.getTopFragment() instanceof StoreHtmlFragment);
        assertEquals(ApiUrl.COMMODITY_DETAILS_URL + "?goods_id=1&id=1",
                ((StoreHtmlFragment) main.getTopFragment()).getArguments().getString("arg_tag"));
        main.onBackPressed();
        StartApp.idle();

        int[][] cases = {{3, 1}, {4, 5}};
        for (int[] c : cases) {
            StartApp.tap(goodsItem(home, c[0]));
            Intent single = Start.nextStarted();
            assertEquals(SingleTaskActivity.class.getName(), single.getComponent().getClassName());
            assertEquals(c[1], ((SingleTask) single.getParcelableExtra("data")).getType());
        }
    }

    /** The centre "+" asks for camera, microphone and storage, then opens the recorder. */
    @Test
    public void plusOpensTheRecorder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = StartApp.launchLoggedIn();
        ((MenuView) main.findFragment(MainFragment.class).getView().findViewById(R.id.menuView)).checked(4);
        Intent next = Start.nextStarted();
        assertNotNull(next);
        assertEquals(TCVideoRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The city label and the bell open their web pages; the city page's choice shows on home. */
    @Test
    public void cityAndMessagesOpenTheirPages() {
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = home(main);
        TextView city = home.getView().findViewById(R.id.tv_city);
        assertEquals("未获取定位", city.getText().toString());
        StoreHtmlFragment cityPage = Start.click(main, city, StoreHtmlFragment.class);
        assertTrue(cityPage.getArguments().getString("arg_tag").startsWith(ApiUrl.CITY_URL + "?name="));
        Start.js(cityPage, "updateCity", "杭州市");
        main.onBackPressed();
        StartApp.idle();
        assertEquals("杭州市", city.getText().toString());

        StoreHtmlFragment news = Start.click(main, home.getView().findViewById(R.id.iv_message), StoreHtmlFragment.class);
        assertEquals(ApiUrl.NEW_URL, news.getArguments().getString("arg_tag"));
    }

    /**
     * An unsigned member first meets the sign-in tip that home opens by itself; closing it (back),
     * home's 签到 opens the sign-in page; signing in there marks home as signed.
     */
    @Test
    public void signInFromHome() {
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = home(main);
        assertTrue(StartApp.await(() -> signTips(home) != null && signTips(home).getDialog() != null
                && signTips(home).getDialog().isShowing()));
        signTips(home).getDialog().onBackPressed();
        StartApp.idle();
        TextView sign = home.getView().findViewById(R.id.tv_sign);
        assertEquals("签到", sign.getText().toString());
        StartApp.tap(sign);
        Intent next = Start.nextStarted();
        SupportActivity single = (SupportActivity) StartApp.start(next);
        assertTrue(StartApp.await(() -> single.getTopFragment() instanceof IntegralSignFragment
                && StartApp.visibleTexts(((IntegralSignFragment) single.getTopFragment()).getView()).toString().contains("已连续签到")));
        IntegralSignFragment page = (IntegralSignFragment) single.getTopFragment();
        StartApp.tap(page.getView().findViewById(R.id.tv_click_sign));
        assertTrue(StartApp.await(() -> "已签到".equals(sign.getText().toString())));
    }

    /** The member's lottery code from the server shows on home. */
    @Test
    public void lotteryCodeShowsOnHome() {
        NewHomeFragment home = home(StartApp.launchLoggedIn());
        TextView number = home.getView().findViewById(R.id.tv_number);
        assertTrue(StartApp.await(() -> "LD0001".equals(number.getText().toString())));
    }

    /** A member without a nickname is asked on home to set one, and the dialog opens the editor. */
    @Test
    public void memberWithoutNicknameIsAskedToSetOne() {
        SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "account", "13600000000");
        SPUtils.setSharePre(RuntimeEnvironment.getApplication(), "password", ProjectUtils.encryptionMd5("abc123"));
        MainActivity main = (MainActivity) StartApp.launch();
        assertTrue(StartApp.await(() -> nicknameDialog() != null));
        StartApp.tap(nicknameDialog().findViewById(R.id.go_name));
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof ModifyFragment));
    }

    private static SignTipsDialog signTips(NewHomeFragment home) {
        return (SignTipsDialog) home.getChildFragmentManager().findFragmentByTag("SignTipsDialog");
    }

    private static android.app.Dialog nicknameDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Start.texts(dialog.getWindow().getDecorView()).contains("首次修改昵称得10积分\n请前往设置昵称")) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * 扫一扫 opens the scanner (camera granted); a scanned shop code with a table number opens
     * that shop's ordering page. (The scanner stand-in answers cancelled; the test hands back the
     * scanner's result the way the scanner would.)
     */
    @Test
    public void scannedShopCodeOpensOrdering() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = home(main);
        StartApp.tap(home.getView().findViewById(R.id.tv_scanner));
        StartApp.idle();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "xqsh://order?id=1&tableNum=A3"));
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof ShopPageFragment));
        assertEquals("A3", OrderingStants.table_name);
    }

    /**
     * The scan result's routing: a "service" code opens the service page, type 2 the
     * test page, a share source its activity page, type 1 with source 1 the gift page, a shop code
     * with its id in the last path segment that shop, and anything else is refused with a message.
     */
    @Test
    public void scannedCodesRouteByContent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = home(main);
        String[][] cases = {
                {"xqsh://app/service?goods_id=5", "ServiceInfoFragment", null},
                {"xqsh://app/vote?type=2", "StoreHtmlFragment", ApiUrl.HAPPY_TEST},
                {"xqsh://app/act?share_source=SDHD_V1", "StoreHtmlFragment", ApiUrl.DOUBLE_EGG_ACTIVITY},
                {"xqsh://app/gift?type=1&source=1&id=7&shareId=9", "StoreHtmlFragment", ApiUrl.LY_URL + "?id=7&shareId=9&type=1"},
                {"xqsh://app/shop/id=1", "ShopPageFragment", null},
        };
        for (String[] c : cases) {
            Object before = main.getTopFragment();
            scan(main, home, c[0]);
            assertTrue(c[0], StartApp.await(() -> main.getTopFragment() != before
                    && main.getTopFragment().getClass().getSimpleName().equals(c[1])));
            if (c[2] != null) {
                assertEquals(c[2], ((StoreHtmlFragment) main.getTopFragment()).getArguments().getString("arg_tag"));
            }
            main.onBackPressed();
            StartApp.idle();
        }
        Object before = main.getTopFragment();
        scan(main, home, "hello");
        assertTrue(StartApp.await(() -> Start.toasted("未能识别该二维码")));
        assertEquals(before, main.getTopFragment());
    }

    /** Taps 扫一扫 and hands back the scanner's result for the text. */
    private static void scan(MainActivity main, NewHomeFragment home, String text) {
        StartApp.tap(home.getView().findViewById(R.id.tv_scanner));
        StartApp.idle();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        StartApp.idle();
    }
}
