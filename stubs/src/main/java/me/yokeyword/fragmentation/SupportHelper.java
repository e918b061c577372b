// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): the back-stack
// work over a FragmentManager that SupportActivity and SupportFragment share. Each fragment is
// added under its class name as tag and back-stack entry name; start hides the current top in the
// same container. Transactions allow state loss and are executed at once where the
// FragmentManager allows it (otherwise they run in the pass that is already executing).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    private SupportHelper() {
    }

    public static void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The last added fragment of the stack (any container), or null. */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        return getTopFragment(fm, 0);
    }

    /** The last added fragment in containerId (0: any container), or null. */
    public static ISupportFragment getTopFragment(FragmentManager fm, int containerId) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && (containerId == 0 || f.getId() == containerId)) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** The fragment added in the same container just before this one, or null. */
    static Fragment getPreFragment(Fragment fragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        List<Fragment> list = fm.getFragments();
        int index = list.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && f.getId() == fragment.getId()) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> cls) {
        return (T) findByClass(fm, cls);
    }

    /** The latest added fragment of exactly this class, or null. */
    private static Fragment findByClass(FragmentManager fm, Class<?> cls) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f.getClass() == cls) {
                return f;
            }
        }
        return null;
    }

    /** The fragment a back press goes to: the last one resumed, shown and visible to the user. */
    static Fragment getActiveFragment(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isResumed() && !f.isHidden() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /** Offers a back press to the deepest active fragment first, then to each parent. */
    static boolean dispatchBackPressed(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (fragment.isAdded() && dispatchBackPressed(getActiveFragment(fragment.getChildFragmentManager()))) {
            return true;
        }
        return ((ISupportFragment) fragment).onBackPressedSupport();
    }

    private static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Already executing (a start from a lifecycle callback): the pass under way runs it.
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment to = (Fragment) root;
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag).addToBackStack(tag);
        commit(fm, ft);
    }

    /** Adds to above the top fragment of containerId, which it hides, as a new back-stack entry. */
    static void start(FragmentManager fm, int containerId, ISupportFragment toFragment, int launchMode) {
        Fragment to = (Fragment) toFragment;
        Fragment top = (Fragment) getTopFragment(fm, containerId);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            ((ISupportFragment) top).onNewBundle(to.getArguments());
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            Fragment existing = findByClass(fm, to.getClass());
            if (existing instanceof ISupportFragment) {
                popTo(fm, to.getClass(), false);
                ((ISupportFragment) existing).onNewBundle(to.getArguments());
                return;
            }
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(tag);
        commit(fm, ft);
    }

    /**
     * Pops the top entry of fm; the activity's last entry closes the activity instead. The pop runs on
     * the main loop's next pass (or with the next transaction), so a fragment popping itself keeps its
     * views until its callback returns (pop(); start(…their values…)).
     */
    static void pop(FragmentManager fm, Activity activity) {
        if (fm.getBackStackEntryCount() > 1) {
            try {
                fm.popBackStack();
            } catch (IllegalStateException e) {
                Fragmentation.handle(e);
                return;
            }
        } else if (activity != null && fm == ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()) {
            androidx.core.app.ActivityCompat.finishAfterTransition(activity);
        }
    }

    /** Pops the entries above the latest fragment of targetClass (and that one too if includeTarget). */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        String name = targetClass.getName();
        boolean found = false;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                found = true;
                break;
            }
        }
        if (!found) {
            return;
        }
        try {
            fm.popBackStack(name, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        execute(fm);
    }

    /** Replaces fragment (the top of its stack) with to: its entry is popped, then to is started. */
    static void startWithPop(Fragment fragment, ISupportFragment to) {
        FragmentManager fm = fragment.getParentFragmentManager();
        int containerId = fragment.getId();
        Fragment pre = getPreFragment(fragment);
        try {
            fm.popBackStack();
        } catch (IllegalStateException e) {
            Fragmentation.handle(e);
            return;
        }
        Fragment toFragment = (Fragment) to;
        String tag = tagOf(toFragment);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag);
        if (pre != null) {
            ft.hide(pre);
        }
        ft.addToBackStack(tag);
        commit(fm, ft);
    }
}
