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

    /** Clicks the shown view whose text is the given one, as a person taps a word on the screen. */
    static void clickText(View root, String text) {
        View found = find(root, text);
        assertTrue(text, found != null);
        found.performClick();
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
