/*
 * Shows a popup list of four fixed time-range filter labels. Tapping a row reports its position to
 * the callback, stores it in currentPos and refreshes the list, then closes the popup. The adapter
 * reads currentPos through a weak reference to highlight the selected row.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class FilterPopupWindow extends PopupWindow {

    public FilterPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_filter, null);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Focusable and outside-touchable together let a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FilterAdapter adapter = new FilterAdapter(this);
        recyclerView.setAdapter(adapter);
        // Click positions 0 to 3 index this list in order, and the callback receives only the
        // position, not the label.
        adapter.setNewData(Arrays.asList("近七天", "近一个月", "近半年", "全部"));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onFilterItemClick != null) {
                    // Fires even when the tapped row is already the selected one.
                    onFilterItemClick.onClick(position);
                }
                // The list is refreshed only when the selection changes; all rows are rebound so
                // both the old and new highlight update.
                if (currentPos != position) {
                    currentPos = position;
                    adapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });
    }

    private static class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The static adapter holds the window only weakly, so it keeps no strong reference back to
         * it.
         */
        private WeakReference<FilterPopupWindow> windowWeakReference;

        public FilterAdapter(FilterPopupWindow popupWindow) {
            super(R.layout.layout_filter_item);
            windowWeakReference = new WeakReference<>(popupWindow);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
            if (windowWeakReference.get() == null) {
                // If the window is gone, the row keeps whatever text color it last had.
                return;
            }
            // highlight the currently selected filter
            if (windowWeakReference.get().currentPos == helper.getAdapterPosition()) {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_agree));
            } else {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }

    public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
        this.onFilterItemClick = onFilterItemClick;
    }

    public interface OnFilterItemClick{
        void onClick(int pos);
    }

    private OnFilterItemClick onFilterItemClick;

    /**
     * Starts at 1, so the second label is highlighted before any tap.
     */
    private int currentPos = 1;

}
