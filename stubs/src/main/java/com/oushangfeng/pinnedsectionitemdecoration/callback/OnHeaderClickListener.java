// Stand-in for the PinnedSectionItemDecoration library (com.oushangfeng, not served): hears clicks
// on the pinned header.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public interface OnHeaderClickListener {
    /** @param id the id of the clicked view (one of the click ids), @param position the header's adapter position */
    void onHeaderClick(View view, int id, int position);
}
