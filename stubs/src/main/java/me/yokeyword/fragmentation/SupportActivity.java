// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): the host of a
// fragment back stack. A back press goes to the active fragments first (deepest child first);
// unhandled, onBackPressedSupport pops the top fragment, or closes the activity at the root.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    private boolean mDispatchingBack;

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts toFragment above the top fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment top = (Fragment) getTopFragment();
        if (top == null) {
            Fragmentation.handle(new IllegalStateException("start(): no fragment loaded yet, use loadRootFragment"));
            return;
        }
        SupportHelper.start(getSupportFragmentManager(), top.getId(), toFragment, launchMode);
    }

    public void pop() {
        SupportHelper.pop(getSupportFragmentManager(), this);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // A fragment that calls onBackPressed() from its own onBackPressedSupport goes straight on.
        if (!mDispatchingBack) {
            mDispatchingBack = true;
            try {
                if (SupportHelper.dispatchBackPressed(SupportHelper.getActiveFragment(getSupportFragmentManager()))) {
                    return;
                }
            } finally {
                mDispatchingBack = false;
            }
        }
        onBackPressedSupport();
    }

    /** No fragment handled the back press: pop the top fragment, or close at the root. */
    public void onBackPressedSupport() {
        SupportHelper.pop(getSupportFragmentManager(), this);
    }

    /** The transition animations (the stand-in runs transactions without animations). */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
