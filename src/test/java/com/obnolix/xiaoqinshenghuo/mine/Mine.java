package com.obnolix.xiaoqinshenghuo.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab as a person reaches it: logged-in start, then the fourth tab of the bottom menu. */
final class Mine {

    final MainActivity main;
    final PersonalCenterFragment page;

    private Mine(MainActivity main, PersonalCenterFragment page) {
        this.main = main;
        this.page = page;
    }

    /** Starts the app logged in, picks the Mine tab and waits until the member and the home summary have arrived. */
    static Mine open() {
        MainActivity main = launched(StartApp.launchLoggedIn());
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ((MenuView) mainFragment.getView().findViewById(R.id.menuView)).checked(3);
        StartApp.idle();
        PersonalCenterFragment page = mainFragment.findChildFragment(PersonalCenterFragment.class);
        StartApp.await(() -> page.isVisible() && page.getView() != null
                && StartApp.visibleTexts(page.getView()).contains("示例用户")
                && ((TextView) page.getView().findViewById(R.id.ktx)).length() > 0);
        return new Mine(main, page);
    }

    private static final List<android.app.Activity> started = new java.util.ArrayList<>();

    static <A extends android.app.Activity> A launched(A main) {
        started.add(main);
        return main;
    }

    /**
     * After a test: the test's screens stop listening on the app-wide EventBus, which outlives the test,
     * so the next test's events don't reach them.
     */
    static void closeAll() {
        for (android.app.Activity activity : started) {
            unregister(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager());
        }
        started.clear();
    }

    private static void unregister(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(f)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(f);
            }
            if (f.isAdded()) {
                unregister(f.getChildFragmentManager());
            }
        }
    }

    View view(int id) {
        return page.getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Clicks a view of the Mine page and waits until a screen of the given type is on top and resumed. */
    <T extends ISupportFragment> T click(int id, Class<T> screen) {
        StartApp.idle();
        StartApp.tap(view(id));
        return top(main, screen);
    }

    /** Waits until a screen of the given type is the top fragment and resumed. */
    static <T extends ISupportFragment> T top(MainActivity main, Class<T> screen) {
        StartApp.await(() -> screen.isInstance(main.getTopFragment())
                && ((Fragment) main.getTopFragment()).isResumed());
        if (!screen.isInstance(main.getTopFragment())) {
            throw new AssertionError("on top: " + main.getTopFragment() + ", wanted " + screen.getSimpleName());
        }
        return screen.cast(main.getTopFragment());
    }

    /** Waits until the screen's view shows the text. */
    static boolean shows(Fragment screen, String text) {
        return StartApp.await(() -> screen.getView() != null && StartApp.visibleTexts(screen.getView()).contains(text));
    }

    /** The dialog on top (the app's dialogs are plain Dialogs, AlertDialogs or DialogFragments' dialogs). */
    static Dialog dialog() {
        StartApp.idle();
        return ShadowDialog.getLatestDialog();
    }

    static List<String> dialogTexts() {
        Dialog d = dialog();
        return d == null || !d.isShowing() ? java.util.Collections.emptyList() : StartApp.visibleTexts(d.getWindow().getDecorView());
    }

    /** The text of the latest toast, also where the toast shows its own view. */
    static String toast() {
        StartApp.idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            List<String> texts = StartApp.visibleTexts(toast.getView());
            text = texts.isEmpty() ? textIn(toast.getView()) : texts.get(0);
        }
        return text;
    }

    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = textIn(((ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
