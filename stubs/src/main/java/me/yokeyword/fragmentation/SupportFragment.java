// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): a fragment on a
// back stack over the FragmentManager. start() adds a fragment above this one in its container
// (this one hidden), pop() returns, results reach the starter when the started fragment is removed,
// and onLazyInitView/onSupportVisible/onSupportInvisible follow what the user sees (resumed, shown,
// user-visible and a visible parent).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * The host activity, set on attach (null if the host is not a SupportActivity). Public: the
     * app's observers and listeners read it from outside their fragment.
     */
    public SupportActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mResumedFlag;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    /** Set when this fragment was started for a result: who gets it, and what. */
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity instanceof SupportActivity) {
            _mActivity = (SupportActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumedFlag = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumedFlag = false;
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            updateSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSupportVisible = false;
        // A new view gets its own lazy init.
        mLazyInitDone = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed from its stack (popped, not the activity closing): hand the result back.
        if (isRemoving() && mResultTarget != null) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            if (target.isAdded()) {
                target.onFragmentResult(mRequestCode, mResultCode, mResultData);
            }
        }
    }

    private void updateSupportVisible() {
        boolean visible = mResumedFlag && isAdded() && !isHidden() && getUserVisibleHint() && isParentSupportVisible();
        if (visible != mSupportVisible) {
            dispatchSupportVisible(visible);
        }
    }

    private boolean isParentSupportVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    // ---- hooks ----

    /** Once per view, the first time this fragment becomes visible (before onSupportVisible). */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** A back press reached this fragment; true if it was handled here. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Started again with SINGLETOP/SINGLETASK while already on the stack: the new arguments. */
    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    // ---- navigation ----

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        SupportHelper.start(getParentFragmentManager(), getId(), toFragment, launchMode);
    }

    /** Starts toFragment; when it is popped, onFragmentResult(requestCode, …) is called here. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        if (toFragment instanceof SupportFragment) {
            SupportFragment to = (SupportFragment) toFragment;
            to.mResultTarget = this;
            to.mRequestCode = requestCode;
        }
        start(toFragment, STANDARD);
    }

    /** Starts toFragment in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        SupportHelper.startWithPop(this, toFragment);
    }

    public void pop() {
        SupportHelper.pop(getParentFragmentManager(), getActivity());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportHelper.popTo(getParentFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    /** Loads the first fragment of a child stack in containerId of this fragment's view. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getParentFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getParentFragmentManager());
    }

    public ISupportFragment getPreFragment() {
        return (ISupportFragment) SupportHelper.getPreFragment(this);
    }

    public void hideSoftInput() {
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        SupportHelper.hideSoftInput(focus != null ? focus : getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }
}
