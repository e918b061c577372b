/*
 * Shows a list of strings on a non-cyclic wheel and reports the index the user confirms.
 * newInstance copies the list into the arguments. convertView adds it to values, sets up the wheel
 * and tracks the selected index in position. Confirm calls OnStorePickListener only when that
 * index is inside the list and then always closes the dialog. An empty list shows an empty-state
 * text instead of the wheel.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.wheel.WheelView;
import com.obnolix.xiaoqinshenghuo.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShopDialog extends BaseNiceDialog {
    public OnStorePickListener onStorePickListener;
    private final ArrayList<String> values = new ArrayList<>();
    /**
     * Starts at 0, so confirming without scrolling picks the first entry.
     */
    private int position = 0;
    private ArrayWheelAdapter<String> mAdapter;


    public static ShopDialog newInstance(List<String> values) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because the Bundle stores that type; a null list throws here.
        bundle.putStringArrayList("values", new ArrayList<>(values));
        ShopDialog fragment = new ShopDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private WheelView wheelView;

    @Override
    public int intLayoutId() {
        return R.layout.layout_choose_shop2;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        values.addAll(Objects.requireNonNull(getArguments()).getStringArrayList("values"));
        wheelView = holder.getView(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelView.setTextColorOut(getResources().getColor(R.color.color_black_33));

        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.5f);
        // Changes only when the wheel reports a selection.
        wheelView.setOnItemSelectedListener(index -> ShopDialog.this.position = index);
        holder.getView(R.id.back).setOnClickListener(v -> dismiss());
        holder.getView(R.id.sure).setOnClickListener(v -> {
            if (onStorePickListener != null) {
                // With an empty list or an out-of-range index, no callback is made, but the dialog
                // still closes.
                if (!values.isEmpty() && position < values.size()) {
                    onStorePickListener.onPicked(position);
                }
            }
            dismiss();
        });
        wheelView.setCyclic(false);
        wheelView.setItemsVisibleCount(5);
        wheelView.setAlphaGradient(false);

        mAdapter = new ArrayWheelAdapter<>(values);
        wheelView.setAdapter(mAdapter);
        // Moves the wheel to the held index, which is 0 unless the wheel has already reported
        // another selection.
        if (position > -1 && position < values.size()) {
            wheelView.setCurrentItem(position);
        }
        TextView tv_empty = holder.getView(com.tencent.qcloud.ugckit.R.id.tv_empty);
        // Only one of the empty text and the wheel is visible at a time.
        if (values.isEmpty()) {
            tv_empty.setVisibility(View.VISIBLE);
            wheelView.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.GONE);
            wheelView.setVisibility(View.VISIBLE);
        }

    }

    public interface OnStorePickListener {
        void onPicked(int position);
    }
}
