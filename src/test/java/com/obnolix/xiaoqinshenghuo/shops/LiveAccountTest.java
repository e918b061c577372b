/*
 * Robolectric tests that log in, open the Qin-coin statement, a statement row's detail with its
 * help page, and the anchor income page inside MainActivity, then check the texts they show. Each
 * test gets a fresh event bus before it runs and launches the app logged in through StartApp.
 * Because the lists fill asynchronously, every check that depends on loaded rows polls with
 * StartApp.await before asserting. The statement test also drives the type-filter popup. The
 * income test checks month grouping by the order of the visible texts.
 */
package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.live.LiveIncomeFragment;
import com.obnolix.xiaoqinshenghuo.live.QinCoinDetailFragment;
import com.obnolix.xiaoqinshenghuo.live.QinCoinDetailsFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Qin-coin statement and the anchor's income, opened from the Me page as it opens them. */
@RunWith(AppRunner.class)
public class LiveAccountTest {

    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void coinStatementListsRechargesAndSpendingAndFiltersByType() {
        MainActivity main = StartApp.launchLoggedIn();
        QinCoinDetailsFragment statement = StartApp.open(main, QinCoinDetailsFragment.Companion.newInstance());
        View list = statement.getView().findViewById(R.id.rv_list);
        // The balance numbers fit together: the recharge of 60 gives 63, and the gift bought for
        // 60 leaves 63 − 60 = 3.
        boolean shown = StartApp.await(() -> StartApp.visibleTexts(list).containsAll(List.of("充值亲币", "+60", "亲币余额 63")));
        assertTrue(StartApp.visibleTexts(statement.getView()).toString(), shown);

        // Type filter 支出 (spending): the recharge goes, the gift bought with the coins stays.
        StartApp.tap(statement.getView().findViewById(R.id.tv_type));
        // Tapping tv_type shows a popup window; Robolectric's application shadow hands back the
        // latest one, whose content view holds the type options.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Shops.tapText(popup, "支出");
        // Both halves are needed: the spending row must be present and the recharge row must be
        // gone, so a list that only added rows would fail.
        boolean filtered = StartApp.await(() -> StartApp.visibleTexts(list).containsAll(List.of("购买礼物", "-60", "亲币余额 3"))
                && !StartApp.visibleTexts(list).contains("充值亲币"));
        assertTrue(StartApp.visibleTexts(list).toString(), filtered);
        // The filter label itself now reads the chosen type.
        assertTrue(StartApp.visibleTexts(statement.getView()).contains("支出"));
    }

    /** A statement row opens its detail: what it was, the coins, the state of a recharge, its order number. */
    @Test
    public void aStatementRowOpensItsDetail() {
        MainActivity main = StartApp.launchLoggedIn();
        QinCoinDetailsFragment statement = StartApp.open(main, QinCoinDetailsFragment.Companion.newInstance());
        RecyclerView list = statement.getView().findViewById(R.id.rv_list);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list).contains("充值亲币")));
        View row = null;
        // Only attached children are scanned, and the row == null condition stops the loop at the
        // first matching child.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = StartApp.visibleTexts(list.getChildAt(i)).contains("充值亲币") ? list.getChildAt(i) : null;
        }
        StartApp.tap(row);
        // Waits for both the fragment on top and its view, since the fragment can be on top before
        // its view exists.
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof QinCoinDetailFragment
                && ((QinCoinDetailFragment) main.getTopFragment()).getView() != null));
        View detail = ((QinCoinDetailFragment) main.getTopFragment()).getView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(detail).containsAll(List.of("充值亲币", "+60", "充值成功"))));
        // The order number is only checked to be non-empty.
        assertTrue(((TextView) detail.findViewById(R.id.tv_order_sn)).length() > 0);

        // 帮助 opens the help list, with its 联系客服.
        StartApp.tap(detail.findViewById(R.id.tv_helper));
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof com.obnolix.xiaoqinshenghuo.live.HelperFragment
                && ((Fragment) main.getTopFragment()).getView() != null));
        View help = ((Fragment) main.getTopFragment()).getView();
        assertTrue(StartApp.visibleTexts(help).contains("联系客服"));
    }

    @Test
    public void anchorIncomeIsGroupedByMonthUnderTheMonthsTotal() {
        MainActivity main = StartApp.launchLoggedIn();
        LiveIncomeFragment income = StartApp.open(main, LiveIncomeFragment.Companion.newInstance());
        View root = income.getView();
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(root).contains("春日野餐直播")));
        List<String> texts = StartApp.visibleTexts(root);
        // indexOf gives positions in on-screen order and returns -1 when a text is absent, so may
        // >= 0 and april > may prove both headings exist with May first.
        int may = texts.indexOf("2024年05月");
        int april = texts.indexOf("2024年04月");
        assertTrue(texts.toString(), may >= 0 && april > may);
        // A title lying between the two headings is grouped under May.
        assertTrue(texts.toString(), texts.indexOf("今晚直播：做蛋糕") > may && texts.indexOf("今晚直播：做蛋糕") < april);
        assertTrue(texts.toString(), texts.contains("月累计收益：¥12.50") && texts.contains("月累计收益：¥2.50"));

        // a month's 选择月份 opens the month picker
        RecyclerView rows = root.findViewById(R.id.rv_list);
        // Adapter position 0 is the first month row, and its tv_edit is the month's pick-a-month
        // control.
        StartApp.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit));
        // The picker is added to the income fragment's child fragment manager under the tag
        // DatePickerDialog.
        assertTrue(StartApp.await(() -> income.getChildFragmentManager().findFragmentByTag("DatePickerDialog") != null));
    }
}
