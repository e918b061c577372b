/*
 * These Robolectric tests launch the app logged in, push the activity list or the paradise list
 * onto the main screen, wait for its rows, check their texts, then tap the first row and check
 * which screen opens on top and with what argument. Each read of the list goes through list(),
 * which lays the RecyclerView out again at a fixed size. That way rows that arrived after an
 * earlier call are bound too.
 */
package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ActivitiesListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The activity and paradise lists, opened on the main screen the way home's items open them. */
@RunWith(AppRunner.class)
public class ActivitiesTest {

    /**
     * Measuring with EXACTLY specs and then calling layout makes the RecyclerView create and bind
     * child rows without a window. Without this, findViewHolderForAdapterPosition returns null and
     * visibleTexts finds nothing. The 5000-pixel height gives room for more than the two expected
     * rows.
     */
    private static RecyclerView list(androidx.fragment.app.Fragment screen) {
        RecyclerView list = screen.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The activities with their state; tapping one opens its details. */
    @Test
    public void activitiesListOpensAnActivity() {
        MainActivity main = StartApp.launchLoggedIn();
        ActivitiesListFragment screen = StartApp.open(main, ActivitiesListFragment.newInstance());
        // Each poll calls list() again, so the rows are laid out as soon as the adapter reaches
        // exactly two items.
        assertTrue(StartApp.await(() -> list(screen).getAdapter().getItemCount() == 2));
        List<String> texts = StartApp.visibleTexts(list(screen));
        assertTrue(texts.toString(), texts.contains("周末亲子烘焙") && texts.contains("报名中"));
        assertTrue(texts.toString(), texts.contains("社区羽毛球赛") && texts.contains("已满员"));

        // The first row is the baking event, and the assertion below expects its event id, 101, in
        // the details screen's arguments.
        StartApp.tap(list(screen).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof EventInfoFragment));
        assertEquals("101", ((EventInfoFragment) main.getTopFragment()).getArguments().getString("eventId"));
    }

    /** The paradise list; tapping one opens its web page. */
    @Test
    public void paradiseListOpensAParadise() {
        MainActivity main = StartApp.launchLoggedIn();
        ParadiseListFragment screen = StartApp.open(main, ParadiseListFragment.newInstance());
        // The check is on shown text rather than item count, so the wait ends only once a laid-out
        // row displays the paradise's name.
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(list(screen)).contains("湖畔乐园")));
        StartApp.tap(list(screen).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(StartApp.await(() -> main.getTopFragment() instanceof StoreHtmlFragment));
        // The first paradise's id, 201, is appended as an id query to the paradise page URL, which
        // goes to the web screen under the arg_tag key.
        assertEquals(ApiUrl.PARADISE_URL + "?id=201",
                ((StoreHtmlFragment) main.getTopFragment()).getArguments().getString("arg_tag"));
    }
}
