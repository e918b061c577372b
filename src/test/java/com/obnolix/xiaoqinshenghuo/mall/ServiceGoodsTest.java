/*
 * Robolectric tests of booking a home-cleaning service from the mall. openCleaningService shows
 * the mall tab and collapses the app bar. It taps the third category tab and steps the ViewPager's
 * scroll by hand until that page is in place. Then it taps the first service and waits for the
 * detail page to show its store. The tests go on from the detail page's adult buy button to the
 * booking page and check its slots, the created order's payment page, or a date picked in the
 * calendar dialog. Because Robolectric draws no frames, work that drawing would do, the pager
 * scroll and the month grid's sizing, is driven by the test.
 */
package com.obnolix.xiaoqinshenghuo.mall;

import android.view.View;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.model.service.DateCheckEntity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSubFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.PlaceOrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

import me.yokeyword.fragmentation.SupportActivity;

/** The service goods jobs: detail from the mall's 服务 tab, booking, ordering. */
@RunWith(AppRunner.class)
public class ServiceGoodsTest {

    /** The mall tab's 服务 page, first service (上门保洁: type 3 → ST(1)). */
    private static ServiceInfoFragment openCleaningService() {
        MainActivity main = StartApp.launchLoggedIn();
        // Index 2 of the main screen's tabs is the mall.
        MallScreens.tab(main, 2);
        MallFragment mall = MallScreens.child(main.findFragment(MainFragment.class), MallFragment.class, null);
        androidx.viewpager.widget.ViewPager pages = mall.getView().findViewById(R.id.vp);
        // The category pager must hold its three pages before the third tab, index 2, can be
        // selected.
        StartApp.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // a person swipes the banners and promotions up to reach the category tabs
        ((com.google.android.material.appbar.AppBarLayout) mall.getView().findViewById(R.id.app_bar)).setExpanded(false, false);
        StartApp.idle();
        // The tap goes to the title view's parent, the tab's cell, for the third tab.
        StartApp.tap((View) ((com.flyco.tablayout.SlidingTabLayout) mall.getView().findViewById(R.id.tab)).getTitleView(2).getParent()); // 服务
        // The tab slides the pager to the page over the next frames (ViewPager steps its smooth scroll in
        // computeScroll, which each drawn frame calls). Robolectric draws no frames, so the test runs that
        // step while the clock runs, until the page has slid into the window.
        StartApp.awaitWithClock(() -> {
            pages.computeScroll();
            // The page is in place when the current item is 2 and the scroll offset is two page
            // widths, for example 2160 for a width of 1080.
            return pages.getCurrentItem() == 2 && pages.getScrollX() == 2 * pages.getWidth();
        });
        // The services page is the MallSubFragment tagged 3; it is looked up only after the pager
        // has reached it.
        StartApp.await(() -> MallScreens.child(mall, MallSubFragment.class, "3") != null);
        MallSubFragment services = MallScreens.child(mall, MallSubFragment.class, "3");
        RecyclerView list = services.getView().findViewById(R.id.recyclerView);
        // The wait needs both a bound first row to tap and the service name, so the row holds the
        // loaded service, not a placeholder.
        StartApp.await(() -> list.findViewHolderForAdapterPosition(0) != null && MallScreens.texts(services).contains("上门保洁"));
        StartApp.tap(list.findViewHolderForAdapterPosition(0).itemView);
        ServiceInfoFragment info = MallScreens.started(ServiceInfoFragment.class);
        // The store name appears only once the detail page has loaded the service.
        StartApp.await(() -> MallScreens.texts(info).contains("示例店铺3"));
        return info;
    }

    @Test
    public void serviceDetailShowsTheServiceAndBuyingOpensTheBookingPage() {
        ServiceInfoFragment info = openCleaningService();
        String shown = MallScreens.texts(info);
        // All three texts are checked in one assert, with the whole page text as the message.
        assertTrue(shown, shown.contains("上门保洁") && shown.contains("示例路 1 号") && shown.contains("成人"));

        StartApp.tap(info.getView().findViewById(R.id.tv_adult_buy));
        PlaceOrderFragment order = MallScreens.shown((SupportActivity) info.requireActivity(), PlaceOrderFragment.class);
        // A 09:00 time slot shows that the booking page has loaded the service's slots.
        StartApp.await(() -> MallScreens.texts(order).contains("09:00"));
        assertTrue(MallScreens.texts(order), MallScreens.texts(order).contains("09:00"));
    }

    // Date, slot, phone → the order is created and the payment page opens; nothing is paid
    @Test
    public void bookingASlotCreatesTheOrderAndOpensThePaymentPage() {
        ServiceInfoFragment info = openCleaningService();
        StartApp.tap(info.getView().findViewById(R.id.tv_adult_buy));
        PlaceOrderFragment order = MallScreens.shown((SupportActivity) info.requireActivity(), PlaceOrderFragment.class);
        RecyclerView times = order.getView().findViewById(R.id.rv_times);
        StartApp.await(() -> times.findViewHolderForAdapterPosition(0) != null);
        // The first slot is chosen through its radio button, not the whole row.
        StartApp.tap(times.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb));
        ((EditText) order.getView().findViewById(R.id.edt_tel)).setText(StartApp.ACCOUNT);

        StartApp.tap(order.getView().findViewById(R.id.tv_place_order));
        StoreHtmlFragment pay = MallScreens.shown((SupportActivity) info.requireActivity(), StoreHtmlFragment.class);

        // The toast is read after the payment page is shown, so the order request has completed.
        assertEquals("订单提交成功", MallScreens.toast());
        // The payment page gets its URL in the arg_tag argument; the test expects the price 99.00
        // and the text SN in it.
        String url = pay.getArguments().getString("arg_tag");
        assertTrue(url, url.contains("99.00") && url.contains("SN"));
    }

    // 更多日期: a Wednesday (the service's weekday) five weeks out, tapped in the calendar, joins the date strip
    @Test
    public void aLaterDayTappedInTheCalendarJoinsTheDateStrip() {
        ServiceInfoFragment info = openCleaningService();
        StartApp.tap(info.getView().findViewById(R.id.tv_adult_buy));
        PlaceOrderFragment order = MallScreens.shown((SupportActivity) info.requireActivity(), PlaceOrderFragment.class);
        StartApp.await(() -> MallScreens.texts(order).contains("09:00"));
        Calendar day = Calendar.getInstance();
        // Counting 28 days keeps the weekday; the loop then moves ahead to a Wednesday, so the day
        // is 28 to 34 days out. From a Thursday, for example, it adds 6 more days.
        day.add(Calendar.DATE, 28);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
            day.add(Calendar.DATE, 1);
        }

        StartApp.tap(order.getView().findViewById(R.id.tv_date_more));
        StartApp.await(() -> order.getChildFragmentManager().findFragmentByTag("ServiceDatePickerDialog") != null);
        View picker = ((DialogFragment) order.getChildFragmentManager().findFragmentByTag("ServiceDatePickerDialog")).getDialog().getWindow().getDecorView();
        // One next tap per month between now and the target; the modulo wraps December to January.
        // For a day 28 to 34 days out, that is one or two taps.
        for (int m = Calendar.getInstance().get(Calendar.MONTH); m != day.get(Calendar.MONTH); m = (m + 1) % 12) {
            StartApp.tap(picker.findViewById(R.id.iv_next));
        }
        // the month grid learns its cell size when drawn, and Robolectric draws no frames: the test draws it once
        View month = ((ViewGroup) ((CalendarView) picker.findViewById(R.id.calender)).getMonthViewPager()).getChildAt(0);
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // This is the day's cell index in a Sunday-first grid, since DAY_OF_WEEK runs from 1 for
        // Sunday. Example: a month that starts on a Tuesday (offset 2), day 16 gives cell 17,
        // which is row 2, column 3, a Wednesday.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Row count is the ceiling of (offset + days in month) / 7. For offset 2 and 31 days, (33
        // + 6) / 7 = 5 rows.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // This is the centre of the cell. With a width of 1080, column 3 gives x = 3.5 * 1080 / 7
        // = 540.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartApp.idle();

        // Both sides are formatted to the day, so the time of day in the Calendar and in the
        // strip's dates does not affect the comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<String> strip = new ArrayList<>();
        for (Object date : ((BaseQuickAdapter<?, ?>) ((RecyclerView) order.getView().findViewById(R.id.rv_dates)).getAdapter()).getData()) {
            strip.add(sdf.format(((DateCheckEntity) date).getDate()));
        }
        assertTrue(strip.toString(), strip.contains(sdf.format(day.getTime())));
    }
}
