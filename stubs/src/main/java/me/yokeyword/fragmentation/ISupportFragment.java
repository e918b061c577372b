// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): what a fragment
// on a Fragmentation back stack answers to (launch modes, results, visibility and back hooks).
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Launch modes for start(fragment, launchMode). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /** Result codes for setFragmentResult (the Activity values). */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onLazyInitView(Bundle savedInstanceState);

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    boolean onBackPressedSupport();
}
