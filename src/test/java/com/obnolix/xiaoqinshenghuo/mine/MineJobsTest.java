package com.obnolix.xiaoqinshenghuo.mine;

import static com.obnolix.xiaoqinshenghuo.StartApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.model.income.WithdrawRecord;
import com.obnolix.xiaoqinshenghuo.model.passport.UserInfoModel;
import com.obnolix.xiaoqinshenghuo.ordering.CollectFragment;
import com.obnolix.xiaoqinshenghuo.ordering.ShopCollectFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.NewHomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.AlgorithmFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.IncomeDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.PopularizePagerFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.QZMessageFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.QbIncomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.ShareIncomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.RewardFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberDetailFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.TeamMemberFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.dialog.GoodsListDialog;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.MyProfileFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.WithdrawalStateFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.widget.PasswordView;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine tab, the screens a person opens from it and my collections, each against the backend stand-in.
 * Untested: the certification screens (nothing opens them), the income summary and the promoted-goods list
 * (reached only from MineFragment, which nothing opens), the points records (nothing opens them).
 */
@RunWith(AppRunner.class)
public class MineJobsTest {

    @After
    public void closeScreens() {
        Mine.closeAll();
    }

    /** The Mine tab shows the member and the home summary (balance, withdrawn, totals, team, orders, coins). */
    @Test
    public void mineTabShowsMemberAndSummary() {
        Mine mine = Mine.open();
        assertEquals("示例用户", mine.text(R.id.name));
        assertEquals("88.50", mine.text(R.id.ktx));
        assertEquals("20.00", mine.text(R.id.ytx));
        assertEquals("108.50", mine.text(R.id.ljdz));
        assertEquals("2", mine.text(R.id.team_member_txt));
        assertEquals("今日已下1单", mine.text(R.id.quantity_dd));
        assertTrue(StartApp.await(() -> "3".equals(mine.text(R.id.qb))));
    }

    /** The Mine tab with no unread messages: the summary is still filled, and the withdrawal screen gets the balance. */
    @Test
    public void mineTabWithNoUnreadMessagesStillShowsTheBalance() {
        memberHas("msg_count", 0);
        Mine mine = Mine.open();
        assertEquals("88.50", mine.text(R.id.ktx));
        assertEquals("108.50", mine.text(R.id.ljdz));
        WithdrawalFragment withdrawal = mine.click(R.id.ktx_layout, WithdrawalFragment.class);
        assertTrue(StartApp.visibleTexts(withdrawal.getView()).contains("余额:¥88.50"));
    }

    /** A new invitation code shows on the label, and a later member query returns it. */
    @Test
    public void settingInvitationCodeShowsItAndTheServerKeepsIt() {
        Mine mine = Mine.open();
        StartApp.tap(mine.view(R.id.edit_invitation_code));
        Dialog dialog = Mine.dialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText("QIN888");
        StartApp.tap(dialog.findViewById(R.id.btn_conform));

        assertTrue(StartApp.await(() -> "邀请码：QIN888".equals(mine.text(R.id.invitation_code))));
        assertEquals(View.GONE, mine.view(R.id.edit_invitation_code).getVisibility());
        UserInfoModel member = RxHttpUtils.createApi(MemberApi.class).perfectMember().blockingFirst();
        assertEquals(1, member.getCode_status());
        assertEquals("QIN888", member.getCustom_code());
    }

    /** The poster shows my code and a QR image; sharing it reaches WeChat, which is not there. */
    @Test
    public void invitationPosterShowsCodeAndQrAndSharingFailsWithoutWeChat() {
        Mine mine = Mine.open();
        String code = mine.text(R.id.invitation_code).replace("邀请码：", "");
        StartApp.tap(mine.view(R.id.share_invitation_code));
        Dialog poster = Mine.dialog();
        assertEquals(code, ((TextView) poster.findViewById(R.id.code)).getText().toString());
        assertTrue(((ImageView) poster.findViewById(R.id.qrcode)).getDrawable() instanceof BitmapDrawable);

        StartApp.tap(poster.findViewById(R.id.save));
        assertEquals("分享失败", Mine.toast());
        assertFalse(poster.isShowing());
    }

    /** The profile shows the member; a new gender shows and is stored. */
    @Test
    public void profileShowsMemberAndGenderChangeIsStored() {
        Mine mine = Mine.open();
        MyProfileFragment profile = mine.click(R.id.headimg, MyProfileFragment.class);
        assertTrue(Mine.shows(profile, "示例用户"));
        assertTrue(StartApp.visibleTexts(profile.getView()).contains(StartApp.ACCOUNT));

        StartApp.tap(profile.getView().findViewById(R.id.ll_gender));
        StartApp.idle();
        View sheet = ((androidx.fragment.app.DialogFragment) profile.getChildFragmentManager()
                .findFragmentByTag("SimpleActionSheetDialog2")).getDialog().getWindow().getDecorView();
        clickText(sheet, "男");
        TextView gender = profile.getView().findViewById(R.id.tv_gender);
        assertTrue(StartApp.await(() -> "男".equals(gender.getText().toString())));
        assertEquals("0", RxHttpUtils.createApi(MemberApi.class).perfectMember().blockingFirst().getSex());
    }

    /** Binding WeChat on an account that is already bound says so and asks nothing of WeChat. */
    @Test
    public void bindingWeChatOnBoundAccountSaysAlreadyBound() {
        Mine mine = Mine.open();
        MyProfileFragment profile = mine.click(R.id.headimg, MyProfileFragment.class);
        StartApp.tap(profile.getView().findViewById(R.id.ll_wx_bind));
        assertEquals("您已绑定微信！", Mine.toast());
    }

    /** The settings button opens the settings web page. */
    @Test
    public void settingsOpensTheSettingsPage() {
        Mine mine = Mine.open();
        StoreHtmlFragment page = mine.click(R.id.set, StoreHtmlFragment.class);
        WebView web = find(page.getView(), WebView.class);
        assertTrue(StartApp.await(() -> ApiUrl.MINE_CENTER_URL.equals(shadowOf(web).getLastLoadedUrl())));
    }

    /** "My orders" opens the orders hub, whose badges show the server's counts. */
    @Test
    public void ordersHubShowsServerCounts() {
        Mine mine = Mine.open();
        StartApp.tap(mine.view(R.id.layout_dd));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleTaskActivity.class.getName(), next.getComponent().getClassName());
        Activity hub = Mine.launched(StartApp.start(next));
        OrderFragment orders = ((SupportActivity) hub).findFragment(OrderFragment.class);
        assertNotNull(orders);
        com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeTextView unpaid = orders.getView().findViewById(R.id.physical_goods_unpay);
        assertTrue(StartApp.await(() -> "1".equals(unpaid.getBadgeViewHelper().getBadgeText())
                && unpaid.getBadgeViewHelper().isShowBadge()));
    }

    /**
     * The shortcuts open their screens; opening coupons clears the "new" dot. My collections
     * list the account's collected goods, and on the second tab its collected shops by name.
     */
    @Test
    public void shortcutsOpenTheirScreens() {
        Mine mine = Mine.open();
        assertEquals(View.VISIBLE, mine.view(R.id.point_coupon).getVisibility());
        StartApp.tap(mine.view(R.id.layout_coupon));
        assertEquals(View.GONE, mine.view(R.id.point_coupon).getVisibility());
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleTaskActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals(3, ((SingleTask) coupons.getParcelableExtra("data")).getType());

        CollectFragment collect = mine.click(R.id.layout_collect, CollectFragment.class);
        assertTrue(Mine.shows(collect, "有机苹果"));
        StartApp.tap(((View) ((SlidingTabLayout) collect.getView().findViewById(R.id.tablayout)).getTitleView(1).getParent()));
        ShopCollectFragment shops = (ShopCollectFragment) collect.getChildFragmentManager().getFragments().stream()
                .filter(ShopCollectFragment.class::isInstance).findFirst().get();
        RecyclerView shopList = shops.getView().findViewById(R.id.recyclerView);
        assertTrue(StartApp.await(() -> shops.isVisible() && shopList.getChildCount() == 2));
        java.util.List<String> rows = StartApp.visibleTexts(shopList);
        assertTrue(rows.toString(), rows.contains("示例店铺1") && rows.contains("示例店铺2"));
    }

    /** Withdrawing 10 with the pay password files an application the records then list. */
    @Test
    public void withdrawalFilesAnApplication() {
        Mine mine = Mine.open();
        WithdrawalFragment withdrawal = mine.click(R.id.ktx_layout, WithdrawalFragment.class);
        assertTrue(Mine.shows(withdrawal, "余额:¥88.50"));
        assertTrue(Mine.shows(withdrawal, "单次至少提现1元，最高可提现50元"));
        assertTrue(Mine.shows(withdrawal, "alice@example.com"));
        ((EditText) withdrawal.getView().findViewById(R.id.et_amount)).setText("10");
        StartApp.tap(withdrawal.getView().findViewById(R.id.tv_withdrawal));

        assertTrue(StartApp.await(() -> Mine.dialog() != null && Mine.dialog().findViewById(R.id.password_view) != null));
        PasswordView password = Mine.dialog().findViewById(R.id.password_view);
        for (int digit : new int[]{1, 2, 3, 4, 5, 6}) {
            password.inputDigit(digit);
        }
        Mine.top(mine.main, WithdrawalStateFragment.class);
        WithdrawRecord.DataDTO filed = RxHttpUtils.createApi(MemberApi.class).getWithdrawRecord(2, 20, 1).blockingFirst().getData().get(0);
        assertEquals("10", filed.getMoney());
        assertEquals("VIA_AUDITING", filed.getStatus());
    }

    /** The balance tab lists the server's income and expenses; the withdrawal records tab its records; a failed one tells why. */
    @Test
    public void withdrawalRecordsShowFailureReason() {
        Mine mine = Mine.open();
        IncomeDetailFragment detail = mine.click(R.id.yemx_title, IncomeDetailFragment.class);
        assertTrue(Mine.shows(detail, "分享收益"));
        java.util.List<String> balance = StartApp.visibleTexts(detail.getView());
        assertTrue(balance.contains("+12.5"));
        assertTrue(balance.contains("-30"));
        SlidingTabLayout tabs = detail.getView().findViewById(R.id.mTabLayout);
        StartApp.tap(((View) tabs.getTitleView(1).getParent()));
        View pager = detail.getView().findViewById(R.id.mViewPager);
        // The pager slides to the tab frame by frame; Robolectric draws no frames, so each step runs one frame's scroll.
        assertTrue(StartApp.awaitWithClock(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        }));
        assertTrue(Mine.shows(detail, "提现失败"));
        clickRow(detail.getView(), "提现失败");
        assertTrue(Mine.dialogTexts().contains("提现失败原因:支付宝账号有误"));
    }

    /** "累计到账" lists the monthly earnings of that kind with the total. */
    @Test
    public void accumulatedEarningsListMonthlyAmounts() {
        Mine mine = Mine.open();
        RewardFragment reward = mine.click(R.id.ljdz_title, RewardFragment.class);
        assertTrue(Mine.shows(reward, "¥60.00"));
        java.util.List<String> texts = StartApp.visibleTexts(reward.getView());
        assertTrue(texts.contains("¥108.50"));
        assertTrue(texts.contains("¥48.50"));
        assertFalse(texts.contains("¥20.00"));
    }

    /** Home's "提现" button opens the QZ overview with the server's figures; its "?" lists the commission rates. */
    @Test
    public void qzOverviewShowsServerFigures() {
        MainActivity main = Mine.launched(StartApp.launchLoggedIn());
        NewHomeFragment home = main.findFragment(MainFragment.class).findChildFragment(NewHomeFragment.class);
        StartApp.tap(home.getView().findViewById(R.id.iv_share));
        QbIncomeFragment qz = Mine.top(main, QbIncomeFragment.class);
        assertTrue(Mine.shows(qz, "¥88.50"));
        assertTrue(StartApp.visibleTexts(qz.getView()).contains("250"));
        StartApp.tap(qz.getView().findViewById(R.id.qus));
        AlgorithmFragment rates = Mine.top(main, AlgorithmFragment.class);
        assertTrue(Mine.shows(rates, "5%"));
        assertTrue(StartApp.visibleTexts(rates.getView()).contains("2%"));
    }

    /** The team list shows the server's members; a member opens its QZ history. */
    @Test
    public void teamListShowsMembersAndOpensHistory() {
        Mine mine = Mine.open();
        TeamMemberFragment team = mine.click(R.id.team_member, TeamMemberFragment.class);
        assertTrue(Mine.shows(team, "生活达人"));
        java.util.List<?> members = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) find(team.getView(), RecyclerView.class).getAdapter()).getData();
        assertEquals("邻居小王", ((com.obnolix.xiaoqinshenghuo.model.income.Team.DataDTO) members.get(1)).getNickname());
        clickRow(team.getView(), "生活达人");
        Mine.top(mine.main, TeamMemberDetailFragment.class);
    }

    /** The Mine tab shows the QZ notice with its unread dot; tapping it lists the QZ messages. */
    @Test
    public void qzNoticeShowsAndOpensTheQzMessages() {
        Mine mine = Mine.open();
        assertTrue(StartApp.visibleTexts(mine.page.getView()).contains("你获得了 5 个亲钻"));
        assertTrue(mine.view(R.id.point_msg).isShown());
        QZMessageFragment messages = mine.click(R.id.msg_content_layout, QZMessageFragment.class);
        assertTrue(Mine.shows(messages, "团队新增亲钻 12 个"));
    }

    /** Promotion income shows the server's total and the settled / pending tabs. */
    @Test
    public void promotionIncomeShowsTotals() {
        Mine mine = Mine.open();
        PopularizePagerFragment promote = mine.click(R.id.promote_goods, PopularizePagerFragment.class);
        assertTrue(Mine.shows(promote, "15.00"));
        assertTrue(Mine.shows(promote, "已结算:  ¥ 10.00"));
    }

    /** Live share income shows the totals and each live's figures; a live's goods button lists its goods. */
    @Test
    public void liveShareIncomeShowsTotalsAndLives() {
        Mine mine = Mine.open();
        assertEquals("8.80", mine.text(R.id.ljfxsy));
        ShareIncomeFragment share = mine.click(R.id.ljfxsy_layout, ShareIncomeFragment.class);
        assertTrue(Mine.shows(share, "已结算:  ¥6.00"));
        assertTrue(Mine.shows(share, "周末生鲜直播"));

        View row = findText(share.getView(), "周末生鲜直播");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartApp.tap(row.findViewById(R.id.btn_goods));
        GoodsListDialog goods = (GoodsListDialog) share.getFragmentManager().getFragments().stream()
                .filter(GoodsListDialog.class::isInstance).findFirst().orElse(null);
        assertNotNull(goods);
        RecyclerView goodsList = goods.getDialog().findViewById(R.id.recycler_view);
        assertTrue(StartApp.await(() -> goodsList.getChildCount() > 0));
        assertTrue(StartApp.visibleTexts(goodsList).contains("有机苹果"));
    }

    /** Sets a field of the account's member record in the backend stand-in (it runs outside the sandbox, see StartApp.stored). */
    private static void memberHas(String field, int value) {
        try {
            Class<?> runner = ClassLoader.getSystemClassLoader().loadClass("com.obnolix.xiaoqinshenghuo.AppRunner");
            java.lang.reflect.Field server = runner.getDeclaredField("server");
            server.setAccessible(true);
            java.lang.reflect.Field store = server.get(null).getClass().getDeclaredField("store");
            store.setAccessible(true);
            Object members = ((java.util.Map<?, ?>) store.get(server.get(null))).get("members");
            Object member = members.getClass().getMethod("get", int.class).invoke(members, 0);
            member.getClass().getMethod("addProperty", String.class, Number.class).invoke(member, field, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- view helpers

    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        TextView v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        StartApp.tap(v);
        StartApp.idle();
    }

    /** Clicks the list row (a RecyclerView's child) that shows the text. */
    static void clickRow(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        StartApp.tap(v);
        StartApp.idle();
    }
}


