// Stand-in for the PinnedSectionItemDecoration library (com.oushangfeng, not served): an
// OnHeaderClickListener to override as needed.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public class OnHeaderClickAdapter implements OnHeaderClickListener {
    @Override
    public void onHeaderClick(View view, int id, int position) {
    }
}
