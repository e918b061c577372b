package com.obnolix.xiaoqinshenghuo.mall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/** Steps the mall tests share: the main screen's tab menu, and the SingleTask screens MainFragment starts. */
final class MallScreens {

    private MallScreens() {
    }

    /** Taps the main screen's tab at the index (0 首页, 1 生活, 2 商城, 3 我的) and lets the tab load. */
    static void tab(MainActivity main, int index) {
        MenuView menu = main.findFragment(MainFragment.class).getView().findViewById(R.id.menuView);
        String title = new String[]{"首页", "生活", "商城", "我的"}[index];
        for (int i = 0; i < menu.getChildCount(); i++) {
            View button = menu.getChildAt(i);
            if (title.contentEquals(((android.widget.TextView) button).getText())) {
                StartApp.tap(button);
                StartApp.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Starts the activity the app asked for last (MainFragment answers event START_SINGLE_TASK with a
     * SingleTaskActivity) and waits until its fragment of the given type shows.
     */
    static <T extends ISupportFragment> T started(Class<T> type) {
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SupportActivity activity = (SupportActivity) StartApp.start(intent);
        return shown(activity, type);
    }

    /** Waits until the activity's fragment of the given type is resumed with its view. */
    static <T extends ISupportFragment> T shown(SupportActivity activity, Class<T> type) {
        StartApp.await(() -> {
            T f = activity.findFragment(type);
            return f != null && ((androidx.fragment.app.Fragment) f).isResumed() && ((androidx.fragment.app.Fragment) f).getView() != null;
        });
        return activity.findFragment(type);
    }

    /** The child fragment of the parent's fragment manager that is of the type (and, with a categoryId, shows it). */
    static <T extends androidx.fragment.app.Fragment> T child(androidx.fragment.app.Fragment parent, Class<T> type, String categoryId) {
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && (categoryId == null
                    || (f.getArguments() != null && categoryId.equals(f.getArguments().getString("categoryId"))))) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The text of the last toast shown (plain or with its own view). */
    static String toast() {
        return com.obnolix.xiaoqinshenghuo.Toasts.latest();
    }

    static View view(ISupportFragment fragment) {
        return ((androidx.fragment.app.Fragment) fragment).getView();
    }

    /** The texts shown on the fragment's screen, joined. */
    static String texts(ISupportFragment fragment) {
        return String.join("|", StartApp.visibleTexts(view(fragment)));
    }

    /** Every TextView's text under the view, shown or not (a toast's view is never attached). */
    static java.util.List<String> allTexts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(allTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
