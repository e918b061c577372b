package com.obnolix.xiaoqinshenghuo.coupon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;

import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/** Small steps the coupon-area tests share: the Me tab, the activity an event starts, list rows. */
final class Screens {

    private Screens() {
    }

    /** The Me tab of the main screen, as a person opens it: a tap on 我的 in the bottom menu. */
    static View meTab(MainActivity main) {
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        MenuView menu = mainFragment.getView().findViewById(R.id.menuView);
        View me = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("我的".contentEquals(((android.widget.TextView) menu.getChildAt(i)).getText())) {
                me = menu.getChildAt(i);
            }
        }
        StartApp.tap(me);
        for (Fragment f : mainFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("Me tab not shown");
    }

    /** Starts the activity the app asked for last (SingleTaskActivity for event START_SINGLE_TASK). */
    static Activity startNext() {
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return StartApp.start(next);
    }

    /** The fragment on top of the activity's stack once it is shown. */
    @SuppressWarnings("unchecked")
    static <T> T top(SupportActivity activity, Class<T> type) {
        StartApp.await(() -> type.isInstance(activity.getTopFragment()) && ((Fragment) activity.getTopFragment()).isResumed());
        ISupportFragment top = activity.getTopFragment();
        if (!type.isInstance(top)) {
            throw new AssertionError("top is " + top + ", expected " + type.getSimpleName());
        }
        return (T) top;
    }

    /** Waits until the list holds at least n rows, then returns them laid out. */
    static RecyclerView rows(RecyclerView list, int n) {
        StartApp.await(() -> dataRows(list) >= n);
        if (dataRows(list) < n) {
            throw new AssertionError("list has " + dataRows(list) + " rows, wanted " + n);
        }
        StartApp.await(() -> !list.isLayoutRequested() && list.getChildCount() > 0);
        if (list.findViewHolderForAdapterPosition(n - 1) == null) {
            // a row below the list's end is laid out once the list scrolls to it, as a finger scrolls it
            list.scrollToPosition(n - 1);
            StartApp.await(() -> list.findViewHolderForAdapterPosition(n - 1) != null);
        }
        if (list.findViewHolderForAdapterPosition(n - 1) == null) {
            throw new AssertionError("row " + (n - 1) + " not laid out; list " + list.getWidth() + "x" + list.getHeight() + " shown=" + list.isShown());
        }
        return list;
    }

    /** Header and data rows of the list (an empty-list view is not a row). */
    private static int dataRows(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            return adapter.getHeaderLayoutCount() + adapter.getData().size();
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps row i of the list, as a finger on it. */
    static void tapRow(RecyclerView list, int i) {
        StartApp.tap(rows(list, i + 1).findViewHolderForAdapterPosition(i).itemView);
        StartApp.idle();
    }

    /** The texts shown in row i. */
    static java.util.List<String> rowTexts(RecyclerView list, int i) {
        return texts(rows(list, i + 1).findViewHolderForAdapterPosition(i).itemView);
    }

    /** The texts of the row's visible text views (the row itself may lie below the screen's edge). */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int c = 0; c < ((android.view.ViewGroup) view).getChildCount(); c++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(c)));
            }
        }
        return texts;
    }

    /** Row i of the list shows the text (with the row's texts in the failure message). */
    static void assertRowShows(RecyclerView list, int i, String text) {
        java.util.List<String> texts = rowTexts(list, i);
        if (!texts.contains(text)) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            throw new AssertionError("row " + i + " of " + list.getAdapter().getItemCount() + " ("
                    + row.getClass().getSimpleName() + " " + (row.getId() == View.NO_ID ? "" : row.getResources().getResourceEntryName(row.getId()))
                    + ") shows " + texts + ", not " + text);
        }
    }

    /** The latest toast's words (a toast with its own view shows them in that view's texts), or null. */
    static String toast() {
        return com.obnolix.xiaoqinshenghuo.Toasts.latest();
    }

    /** Waits until the toast shows the text (a toast is posted after the reply that causes it). */
    static void assertToast(String text) {
        StartApp.await(() -> text.equals(toast()));
        if (!text.equals(toast())) {
            throw new AssertionError("toast " + toast() + ", not " + text);
        }
    }

    /** The share sheet's 海报 → the served poster pops up over it; returns the poster. */
    static android.widget.PopupWindow posterFrom(android.widget.PopupWindow sheet) {
        RecyclerView entries = sheet.getContentView().findViewById(R.id.recyclerView);
        StartApp.await(() -> entries.findViewHolderForAdapterPosition(1) != null);
        View posterEntry = entries.findViewHolderForAdapterPosition(1).itemView;
        org.junit.Assert.assertTrue(StartApp.visibleTexts(posterEntry).contains(posterEntry.getContext().getString(R.string.SharePoster)));
        StartApp.tap(posterEntry);
        StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != sheet);
        android.widget.PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(poster != sheet && poster.isShowing());
        return poster;
    }

    /** The poster's 保存图片, with storage allowed by the person on a phone's shared storage: saved. */
    static void savePoster(android.widget.PopupWindow poster) {
        RecyclerView actions = poster.getContentView().findViewById(R.id.recyclerView);
        StartApp.await(() -> actions.findViewHolderForAdapterPosition(2) != null);
        View save = actions.findViewHolderForAdapterPosition(2).itemView;
        org.junit.Assert.assertTrue(StartApp.visibleTexts(save).contains(save.getContext().getString(R.string.save)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the person allows storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);   // a phone's shared storage
        StartApp.tap(save);
        assertToast("图片保存成功");
    }
}
