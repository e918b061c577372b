package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesCollectionListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseCollectionListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Favourite activities and paradises: each list's collect button opens the favourites of its own kind. */
@RunWith(AppRunner.class)
public class FavouritesTest {

    /** The activity list's collect button lists the favourite activities, not the paradises. */
    @Test
    public void favouriteActivitiesListOnlyActivities() {
        MainActivity main = StartApp.launchLoggedIn();
        ActivitiesListFragment list = StartApp.open(main, ActivitiesListFragment.newInstance());
        StartApp.tap(list.getView().findViewById(R.id.iv_collect));
        ActivitiesCollectionListFragment favourites = top(main, ActivitiesCollectionListFragment.class);

        List<String> rows = rows(favourites.getView().findViewById(R.id.recyclerView), "周末亲子烘焙");
        assertFalse(rows.toString(), rows.contains("湖畔乐园"));
        // no toast but the list's own end word (没有更多了): no error
        assertTrue(Toasts.shown().toString(), Toasts.shown().stream().allMatch("没有更多了"::equals));
    }

    /** The paradise list's collect button lists the favourite paradises, not the activities. */
    @Test
    public void favouriteParadisesListOnlyParadises() {
        MainActivity main = StartApp.launchLoggedIn();
        ParadiseListFragment list = StartApp.open(main, ParadiseListFragment.newInstance());
        StartApp.tap(list.getView().findViewById(R.id.iv_collect));
        ParadiseCollectionListFragment favourites = top(main, ParadiseCollectionListFragment.class);

        List<String> rows = rows(favourites.getView().findViewById(R.id.recyclerView), "湖畔乐园");
        assertFalse(rows.toString(), rows.contains("周末亲子烘焙"));
        // no toast but the list's own end word (没有更多了): no error
        assertTrue(Toasts.shown().toString(), Toasts.shown().stream().allMatch("没有更多了"::equals));
    }

    private static <T extends ISupportFragment> T top(MainActivity main, Class<T> screen) {
        assertTrue(StartApp.await(() -> screen.isInstance(main.getTopFragment())
                && ((androidx.fragment.app.Fragment) main.getTopFragment()).isResumed()));
        return screen.cast(main.getTopFragment());
    }

    /** The list's shown texts once the favourite a person waits for has come (the empty view shows before it). */
    private static List<String> rows(RecyclerView list, String expected) {
        assertTrue(StartApp.visibleTexts(list).toString(), StartApp.await(() -> StartApp.visibleTexts(list).contains(expected)));
        return StartApp.visibleTexts(list);
    }
}
