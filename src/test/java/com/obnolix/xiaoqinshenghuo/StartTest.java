/*
 * Drives the app from a launch with no account, through login, to the main screen, and then checks
 * each bottom tab. The login fields are filled directly, and after the login tap the test waits
 * for a started-activity intent. That intent is then started explicitly, because Robolectric
 * records started activities without running them. On the resulting MainActivity the menu is
 * switched tab by tab, and the main looper is settled each time before the test reads which child
 * fragment of MainFragment is visible.
 */
package com.obnolix.xiaoqinshenghuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obnolix.xiaoqinshenghuo.ui.activity.LoginActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.NewHomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.LifeMainParentFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.main.MainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.me.PersonalCenterFragment;
import com.obnolix.xiaoqinshenghuo.widget.MenuView;
import com.obnolix.xiaoqinshenghuo.widget.SmoothCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The start: launcher → login screen → log in → the main screen's four tabs. */
@RunWith(AppRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutAccountShowsLoginAndLoggingInOpensTheFourTabs() {
        // With no stored account the launch lands on LoginActivity, which the next line asserts.
        Activity login = StartApp.launch();
        assertTrue(login instanceof LoginActivity);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc123");
        ((SmoothCheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        StartApp.tap(login.findViewById(R.id.tv_login));
        // peek leaves the intent queued, so getNextStartedActivity below can still take it;
        // asserting await's result makes a login that never navigates fail here rather than on a
        // null intent.
        boolean ok = StartApp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(ok);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starting the recorded intent by hand gives a live MainActivity whose fragments can be
        // queried.
        MainActivity main = (MainActivity) StartApp.start(next);
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        MenuView menu = mainFragment.getView().findViewById(R.id.menuView);
        Class<?>[] tabs = {LifeMainParentFragment.class, MallFragment.class, PersonalCenterFragment.class, NewHomeFragment.class};
        // indexes pairs with tabs by position: menu index 1 shows LifeMainParentFragment, 2
        // MallFragment, 3 PersonalCenterFragment, and index 0 NewHomeFragment comes last, so the
        // home tab is checked after it has been left.
        int[] indexes = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            menu.checked(indexes[i]);
            // Idling runs the fragment switch started by checked() before visibility is read.
            StartApp.idle();
            Fragment shown = null;
            // The last visible child wins; if none is visible, shown stays null and getClass()
            // below throws.
            for (Fragment f : mainFragment.getChildFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown = f;
                }
            }
            assertEquals(tabs[i], shown.getClass());
        }
    }
}
