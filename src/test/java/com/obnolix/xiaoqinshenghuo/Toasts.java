package com.obnolix.xiaoqinshenghuo;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** The toasts the app showed in this test, as a person read them (plain toasts and toasts with their own view). */
public final class Toasts {

    private Toasts() {
    }

    public static List<String> shown() {
        StartApp.idle();
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            String text = textOf(Shadow.extract(toast));
            if ((text == null || text.isEmpty()) && toast.getView() != null) {
                StringBuilder texts = new StringBuilder();
                collect(toast.getView(), texts);
                text = texts.toString();
            }
            out.add(text);
        }
        return out;
    }

    /** The latest toast's words (a toast with its own view shows them in that view's shown texts, joined by "|"), or null. */
    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            visibleTexts(toast.getView(), texts);
            text = String.join("|", texts);
        }
        return text;
    }

    private static void visibleTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The text a plain toast was made with (ShadowToast keeps it, one per toast, without a getter for it). */
    private static String textOf(ShadowToast shadow) {
        try {
            java.lang.reflect.Field field = ShadowToast.class.getDeclaredField("text");
            field.setAccessible(true);
            return (String) field.get(shadow);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
