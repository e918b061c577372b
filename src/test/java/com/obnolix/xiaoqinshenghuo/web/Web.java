package com.obnolix.xiaoqinshenghuo.web;

import static com.obnolix.xiaoqinshenghuo.StartApp.find;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The in-app web page as the app opens it, its JS bridge as a page calls it, and what the app shows. */
public final class Web {

    private Web() {
    }

    /** Opens SH(url) on top of the main screen the way the app does (event START_FRAGMENT_IN_MAIN). */
    static StoreHtmlFragment open(MainActivity main, String url) {
        return StartApp.open(main, StoreHtmlFragment.newInstance(url));
    }

    static WebView webView(StoreHtmlFragment page) {
        WebView web = find(page.getView(), WebView.class);
        if (web == null) {
            throw new AssertionError("the page shows no WebView");
        }
        return web;
    }

    /**
     * Calls window.android.name(args) as the page's script does: on the object the fragment registered
     * under "android", where a page sees only the @JavascriptInterface methods.
     */
    public static Object js(StoreHtmlFragment page, String name, Object... args) {
        Object bridge = shadowOf(webView(page)).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(bridge, args);
                    StartApp.idle();
                    return result;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new AssertionError("the page bridge has no function " + name);
    }

    /** The last script the app ran in the page (its JS callbacks). */
    static String lastScript(StoreHtmlFragment page) {
        return shadowOf(webView(page)).getLastEvaluatedJavascript();
    }

    /** The texts of every toast shown so far (plain and custom-view toasts). */
    static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), texts);
            }
        }
        String latest = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (latest != null) {
            texts.add(latest);
        }
        return texts;
    }

    static boolean toasted(String text) {
        return org.robolectric.shadows.ShadowToast.showedToast(text) || toasts().contains(text);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
