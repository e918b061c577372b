package com.obnolix.xiaoqinshenghuo.start;

import static com.obnolix.xiaoqinshenghuo.StartApp.find;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obnolix.xiaoqinshenghuo.StartApp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import org.robolectric.RuntimeEnvironment;

/** Small helpers of the start/ tests. */
final class Start {

    private Start() {
    }

    /**
     * The SMS code the backend stand-in last sent to the phone (what the phone would receive). The
     * server lives outside the test's sandbox (one per JVM, AppRunner), so it is reached through the
     * class loader that started the tests.
     */
    static String smsCode(String phone) {
        try {
            Class<?> runner = ClassLoader.getSystemClassLoader().loadClass("com.obnolix.xiaoqinshenghuo.AppRunner");
            Field field = runner.getDeclaredField("server");
            field.setAccessible(true);
            Object server = field.get(null);
            return (String) server.getClass().getMethod("smsCode", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and waits until a screen of the type is on top of the activity and resumed. */
    static <T extends ISupportFragment> T click(SupportActivity activity, View view, Class<T> screen) {
        StartApp.tap(view);
        StartApp.await(() -> screen.isInstance(activity.getTopFragment())
                && ((Fragment) activity.getTopFragment()).isResumed());
        return screen.cast(activity.getTopFragment());
    }

    /** Waits until the app asks to start another activity and returns that intent (null if none). */
    static Intent nextStarted() {
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether a toast with this text was shown (plain toasts and toasts with their own view). */
    static boolean toasted(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && texts(toast.getView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Every TextView's text under the view, shown or not. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view with this id on the screen (each screen of an activity has its own et_phone, tv_affirm, ...). */
    static <V extends View> V view(ISupportFragment screen, int id) {
        return ((Fragment) screen).getView().findViewById(id);
    }

    /**
     * Calls window.android.name(args) as the page's script does: on the object the page fragment
     * registered under "android" (only its @JavascriptInterface methods).
     */
    static void js(ISupportFragment page, String name, Object... args) {
        android.webkit.WebView web = find(((Fragment) page).getView(), android.webkit.WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                try {
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                    StartApp.idle();
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("the page bridge has no function " + name);
    }

    static void type(ISupportFragment screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }
}
