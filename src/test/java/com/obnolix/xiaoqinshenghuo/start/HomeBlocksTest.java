/*
 * This test launches the app logged in and finds home inside the main tab fragment. It polls until
 * home's server-built blocks are on screen and its two lists hold the expected counts, then checks
 * their texts and that no toast appeared. The three helpers each look a view up by id in home's
 * root view.
 */
package com.obnolix.xiaoqinshenghuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.Toasts;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.NewHomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Home's server-made blocks: the health-life block, the icon grid, the cube and the notice. */
@RunWith(AppRunner.class)
public class HomeBlocksTest {

    /** Started logged in, home shows its health-life block, its six icons, the cube and the notice, with no error toast. */
    @Test
    public void homeShowsHealthLifeIconsCubeAndNotice() {
        MainActivity main = StartApp.launchLoggedIn();
        NewHomeFragment home = main.findFragment(MainFragment.class).findChildFragment(NewHomeFragment.class);
        // The getView null check comes first because && short-circuits: the helpers below
        // dereference the view and would throw if a poll ran before home built its layout.
        assertTrue(StartApp.await(() -> home.getView() != null && shown(home, R.id.ll_healthy_life)
                && shown(home, R.id.category_01) && shown(home, R.id.category_03) && shown(home, R.id.ll_notice)
                && count(home, R.id.rv_category) == 6 && count(home, R.id.rv_healthy_life) == 3));

        assertEquals("健康生活", text(home, R.id.tv_healthy_life_title));
        assertEquals("小亲生活 新版上线，签到领积分", text(home, R.id.tv_notice));
        assertTrue(StartApp.visibleTexts(home.getView().findViewById(R.id.rv_category)).contains("积分商城"));
        assertTrue(StartApp.visibleTexts(home.getView().findViewById(R.id.rv_healthy_life)).contains("周末的早餐"));
        // An empty list prints as "[]", so this passes only if no toast at all was shown, not even
        // a harmless one.
        assertEquals("[]", Toasts.shown().toString());
    }

    private static boolean shown(NewHomeFragment home, int id) {
        View view = home.getView().findViewById(id);
        // isShown is false unless the view and every ancestor are VISIBLE and attached, so a block
        // inside a hidden container does not count.
        return view != null && view.isShown();
    }

    private static int count(NewHomeFragment home, int id) {
        RecyclerView list = home.getView().findViewById(id);
        // A missing list or adapter counts as 0 items rather than throwing, so the await keeps
        // polling until the adapter is set.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(NewHomeFragment home, int id) {
        // The cast fails with ClassCastException if the id names a view that is not a TextView.
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }
}
