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
    static void tapText(View root, String text) {
        View found = find(root, text);
        assertTrue(text, found != null);
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        StartApp.tap(target.isClickable() ? target : found);
    }

    /** Taps the list's row at the position once it is laid out, scrolled to as a person scrolls to a row below. */
    static void clickRow(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        assertTrue(StartApp.await(() -> rv.findViewHolderForAdapterPosition(position) != null));
        StartApp.tap(rv.findViewHolderForAdapterPosition(position).itemView);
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
