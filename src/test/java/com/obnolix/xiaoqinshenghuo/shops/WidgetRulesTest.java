/*
 * Each test builds a bare activity with Robolectric and drives one widget directly, recording its
 * listener calls in lists or counters. The test then checks the widget's state against the exact
 * calls recorded: quantity bounds, password completion, the countdown's end and a dialog's
 * behaviour when it is rebuilt.
 */
package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.OnPasswordInputFinish;
import com.obnolix.xiaoqinshenghuo.widget.PasswordView;
import com.obnolix.xiaoqinshenghuo.widget.QuantityView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.MyDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The widget rules the dialogs' jobs rest on: bounds, completion, finish. */
@RunWith(AppRunner.class)
public class WidgetRulesTest {

    @Test
    public void quantityStaysWithinItsBoundsAndReportsOnlyRealChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuantityView quantity = new QuantityView(activity);
        List<String> changes = new ArrayList<>();
        // Each reported change is kept as "old>new", so the final list shows every report in
        // order.
        quantity.setOnNumChangeListener((view, oldNum, newNum) -> changes.add(oldNum + ">" + newNum));
        quantity.setMinNum(1);
        quantity.setMaxNum(2);
        activity.setContentView(quantity);        // on screen, as a dialog shows it
        StartApp.idle();
        ViewGroup row = quantity;
        StartApp.tap(row.getChildAt(0));          // minus at the minimum
        assertEquals(1, quantity.getNum());
        StartApp.tap(row.getChildAt(2));          // plus
        StartApp.tap(row.getChildAt(2));          // plus at the maximum
        assertEquals(2, quantity.getNum());
        // Before this call the number is 2, from the two plus taps.
        quantity.setNum("x");                      // not a number: back to the minimum, not reported
        assertEquals(1, quantity.getNum());
        // 9 is above the maximum of 2, so the number is held at 2; this change from 1 is not
        // reported.
        quantity.setNum(9);
        assertEquals(2, quantity.getNum());
        // Only the first plus tap is reported. Minus at 1, plus at 2 and both setNum calls add
        // nothing.
        assertEquals(List.of("1>2"), changes);
    }

    @Test
    public void passwordCompletesAtSixDigitsAndUncompletesOnDelete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordView view = new PasswordView(activity);
        List<String> calls = new ArrayList<>();
        view.setOnFinishInput(new OnPasswordInputFinish() {
            public void inputFinish(String password) { calls.add("finish " + password); }
            public void inputUnFinish() { calls.add("unfinish"); }
            public void forgetPwd() { }
            public void outfo() { }
            public void sure() { }
        });
        for (int d : new int[]{1, 2, 3, 4, 5}) {
            view.inputDigit(d);
        }
        // Five digits are not yet complete, so no callback runs.
        assertTrue(calls.isEmpty());
        view.inputDigit(6);
        view.inputDigit(7);                        // a seventh digit is not taken
        // The delete leaves five digits, so the input is no longer complete.
        view.deleteDigit();
        assertEquals("12345", view.getStrPassword());
        assertEquals(List.of("finish 123456", "unfinish"), calls);
    }

    @Test
    public void countDownCallsItsFinishOnceWhenTimeRunsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownView countDown = new CountDownView(activity);
        int[] ends = {0};
        int[] ticks = {0};
        countDown.setCountTime(2).setCountDownCallback(() -> ticks[0]++).setCountDownEndListener(() -> ends[0]++).startCountDown();
        // 1.5 s into a 2 s countdown it is still running and has not ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, ends[0]);
        assertTrue(countDown.isRunning());
        // Five more seconds is well past the end: two ticks, one for each second, and exactly one
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, ends[0]);
        assertEquals(2, ticks[0]);
        assertEquals(0, countDown.getCountTime());
        // Started with no time left, it finishes at once.
        countDown.setCountTime(0).startCountDown();
        // The end listener runs at once, inside startCountDown.
        assertEquals(2, ends[0]);
    }

    /** A MyDialog rebuilt by the system (rotation, restore) has lost its texts and listeners: it closes, not shown blank. */
    @Test
    public void myDialogRebuiltWithoutItsBuilderCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new MyDialog.Builder().setDialogMessage("是否前去设置呢？").build().show(screen.get().getSupportFragmentManager(), "MyDialog");
        StartApp.idle();
        // recreate rebuilds the dialog fragment from saved state, without the values set through
        // its Builder.
        screen.recreate();
        StartApp.idle();
        // No fragment under the tag means the rebuilt dialog dismissed itself.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("MyDialog"));
    }
}
