/*
 * Fragment that shows income entries in a RecyclerView from the fragment_qinzuan_income layout,
 * created by newInstance with an empty arguments Bundle.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.IncomeAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;

public class QinzuanIncomeFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IncomeAdapter mAdapter;


    public static QinzuanIncomeFragment newInstance() {
        QinzuanIncomeFragment fragment = new QinzuanIncomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * Adds a 0.5dp divider in the split-line color between rows and attaches an IncomeAdapter that
     * starts with no data. mRecyclerView must already be bound, since it is dereferenced at once.
     */
    private void initRecyclerView() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_split_line))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new IncomeAdapter(null);
        // The empty layout is placed in the RecyclerView's parent and appears while the adapter
        // holds no items, which is its state right after construction with null.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qinzuan_income;
    }


}
