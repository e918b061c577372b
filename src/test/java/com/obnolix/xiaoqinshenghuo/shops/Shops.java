package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.StartApp;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/** Steps the shops tests share. */
final class Shops {

    private Shops() {
    }

    /**
     * A new process starts with a new EventBus. Under Robolectric the app's statics live on from test to test
     * and the screens of earlier tests are never destroyed, so their MainFragment would catch this test's
     * StartBrotherEvent and open the screen in an old activity (whose started activities nobody sees).
     */
    static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the shown word as a person does: the touch lands on the word and goes to the first view under it that
     * takes clicks (the word itself, or the tab or row that holds it).
     */
    static void clickText(View root, String text) {
        View found = find(root, text);
        assertTrue(text, found != null);
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        StartApp.tap(target.isClickable() ? target : found);
    }

    /** Taps the list's row at the position once it is laid out, as a person taps a row. */
    static void clickRow(androidx.recyclerview.widget.RecyclerView rv, int position) {
        assertTrue(StartApp.await(() -> rv.findViewHolderForAdapterPosition(position) != null));
        StartApp.tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Taps the main screen's bottom tab with the title. Its buttons have generated ids, which
     * StartApp.tap can't name, so the same checks are made here: shown, sized, inside the window.
     */
    static void tapMenu(com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity main, String title) {
        View menu = main.getWindow().getDecorView().findViewById(com.obnolix.xiaoqinshenghuo.R.id.menuView);
        View tab = find(menu, title);
        assertTrue(title, tab != null && tab.getWidth() > 0 && tab.getHeight() > 0);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        View window = tab.getRootView();
        assertTrue(title, at[0] >= 0 && at[1] >= 0 && at[0] < window.getWidth() && at[1] < window.getHeight());
        tab.performClick();
        StartApp.idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
