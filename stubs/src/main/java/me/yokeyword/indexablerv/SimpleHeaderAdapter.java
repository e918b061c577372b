// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served): a group
// shown above the lettered groups (e.g. the located city), under its own index and title, with rows
// made by the list's IndexableAdapter.
package me.yokeyword.indexablerv;

import java.util.ArrayList;
import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> {
    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;
    IndexableLayout layout;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /** Shows the header items again after they changed. */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }
}
