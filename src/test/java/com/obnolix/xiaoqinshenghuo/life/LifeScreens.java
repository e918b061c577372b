package com.obnolix.xiaoqinshenghuo.life;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainParentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import java.util.List;

/** Ways into the life tab the app itself takes: the bottom menu, the sub-tab strip, a list row's click. */
final class LifeScreens {

    private LifeScreens() {
    }

    /** Logs in, taps the life item of the bottom menu and returns the life page (sub-tabs attention / discover / video). */
    static LifeMainFragment openLifeTab(MainActivity main) {
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        MenuView menu = mainFragment.getView().findViewById(R.id.menuView);
        View lifeItem = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("生活".contentEquals(((android.widget.TextView) menu.getChildAt(i)).getText())) {
                lifeItem = menu.getChildAt(i);
            }
        }
        StartApp.tap(lifeItem);
        LifeMainParentFragment parent = find(mainFragment.getChildFragmentManager(), LifeMainParentFragment.class);
        StartApp.await(() -> find(parent.getChildFragmentManager(), LifeMainFragment.class) != null
                && find(parent.getChildFragmentManager(), LifeMainFragment.class).getView() != null);
        return find(parent.getChildFragmentManager(), LifeMainFragment.class);
    }

    /** Taps the sub-tab (0 attention, 1 discover, 2 video) and returns its page once shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T subTab(LifeMainFragment life, int index, Class<T> type) {
        tab(life.getView().findViewById(R.id.tabLayout), index);
        StartApp.await(() -> find(life.getChildFragmentManager(), type) != null && find(life.getChildFragmentManager(), type).getView() != null);
        return find(life.getChildFragmentManager(), type);
    }

    /** Taps the tab's title in the strip, as a person picks a tab. */
    static void tab(SlidingTabLayout tabs, int index) {
        StartApp.tap((View) tabs.getTitleView(index).getParent());
        // the pager slides to the page: its scroller moves on the app's clock, one drawn frame at a time
        View root = tabs.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            root.draw(new android.graphics.Canvas(frame));
        }
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The texts shown by the rows of the list. */
    static List<String> rowTexts(RecyclerView list) {
        return StartApp.visibleTexts(list);
    }

    /** Waits until a row showing the text is laid out, then clicks that row as a person would. */
    static void clickRow(RecyclerView list, String text) {
        StartApp.await(() -> row(list, text) != null);
        View row = row(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + ": " + rowTexts(list));
        }
        StartApp.tap(row);
        StartApp.idle();
    }

    static View row(RecyclerView list, String text) {
        View shown = shownRow(list, text);
        // rows below the screen: scroll the list as a person would, row by row
        for (int p = 0; shown == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            StartApp.idle();
            shown = shownRow(list, text);
        }
        return shown;
    }

    private static View shownRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (StartApp.visibleTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Clicks the child view with the id inside the row showing the text (a row's button). */
    static void clickInRow(RecyclerView list, String text, int id) {
        StartApp.await(() -> row(list, text) != null);
        View row = row(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + ": " + rowTexts(list));
        }
        StartApp.tap(row.findViewById(id));
        StartApp.idle();
    }

    /** The fragment on top of the main screen's stack (a screen opened with event START_FRAGMENT_IN_MAIN). */
    static Fragment top(MainActivity main) {
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    static <T extends Fragment> T awaitTop(MainActivity main, Class<T> type) {
        StartApp.await(() -> type.isInstance(top(main)) && top(main).getView() != null && top(main).isResumed());
        Fragment top = top(main);
        if (!type.isInstance(top)) {
            throw new AssertionError("expected " + type.getSimpleName() + " on top, got " + top);
        }
        return type.cast(top);
    }

    static boolean texts(View root, String text) {
        return StartApp.visibleTexts(root).contains(text);
    }

    /** Waits until a row of the list shows the text (scrolling to it). */
    static boolean awaitRow(RecyclerView list, String text) {
        if (StartApp.await(() -> row(list, text) != null)) {
            return true;
        }
        throw new AssertionError("no row shows \"" + text + "\"; shown: " + StartApp.visibleTexts(list));
    }

    static boolean awaitText(View root, String text) {
        if (StartApp.await(() -> texts(root, text))) {
            return true;
        }
        throw new AssertionError("\"" + text + "\" not shown; shown: " + StartApp.visibleTexts(root)
                + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the dialog the host showed under the tag is up. */
    static DialogFragment awaitDialog(Fragment host, String tag) {
        StartApp.await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }
}
