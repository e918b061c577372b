/*
 * Shows a popup list of point amounts in steps of 1000 that the user can pick from. setPoint
 * builds the titles from a point total, and the adapter colours the row at currentPos. A tap
 * passes the title to the registered OnFilterItemClick, moves the highlight and closes the popup.
 * The constructor adds no titles, so setPoint must be called before showing for the list to have
 * rows.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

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
import java.util.ArrayList;
import java.util.List;

public class JFPopupWindow extends PopupWindow {

    private OnFilterItemClick onFilterItemClick;
    /**
     * Row index to highlight. It starts at 1, so the second row is highlighted before any tap.
     */
    private int currentPos = 1;
    private Integer point;
    private FilterAdapter filterAdapter;

    List<String> mTitles = new ArrayList<>();

    public JFPopupWindow(Context context, Integer point) {
        super(context);
        this.point = point;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_filter, null);
        setContentView(contentView);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recyclerView);
        // Focusable and outside-touchable, with a background set, so touching outside the popup
        // closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        filterAdapter = new FilterAdapter(this);
        mRecyclerView.setAdapter(filterAdapter);
        filterAdapter.setNewData(mTitles);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before dismiss with the tapped row's text, for example "2000".
                if (onFilterItemClick != null) {
                    onFilterItemClick.onClick(mTitles.get(position));
                }
                // The list is redrawn only when the selection actually changes, so the new row
                // turns to color_agree and the old one to white.
                if (currentPos != position) {
                    currentPos = position;
                    adapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });
    }

    /**
     * Fills the titles with every multiple of 1000 up to the total, using integer division: 3500
     * gives "1000", "2000", "3000". A total below 1000 leaves the previous titles unchanged.
     */
    public void setPoint(Integer point) {
        this.point = point;
        if (point >= 1000) {
            mTitles.clear();
            for (int i = 0; i < point / 1000; i++) {
                mTitles.add(String.valueOf((i + 1) * 1000));
            }

            if (filterAdapter != null) {
                filterAdapter.setNewData(mTitles);
            }

        }

    }


    public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
        this.onFilterItemClick = onFilterItemClick;
    }

    public interface OnFilterItemClick {
        void onClick(String text);
    }

    private static class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Weak reference, so the adapter does not keep the popup alive. When the popup has been
         * collected, rows keep their default colour.
         */
        private WeakReference<JFPopupWindow> windowWeakReference;

        public FilterAdapter(JFPopupWindow jfPopupWindow) {
            super(R.layout.layout_filter_item);
            windowWeakReference = new WeakReference<>(jfPopupWindow);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
            // Compares each row's adapter position with the popup's currentPos to choose the
            // highlight colour.
            if (windowWeakReference.get() != null) {
                helper.setTextColor(R.id.tv_text,
                        ContextCompat.getColor(mContext,
                                windowWeakReference.get().currentPos == helper.getAdapterPosition()
                                        ? R.color.color_agree
                                        : R.color.white));
            }
        }
    }


}
