/*
 * Fragment holding a RecyclerView of income entries from the fragment_red_nevelope layout.
 * newInstance gives it an empty arguments Bundle, so it reads no parameters.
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

public class RedenvelopeFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IncomeAdapter mAdapter;


    public static RedenvelopeFragment newInstance() {
        RedenvelopeFragment fragment = new RedenvelopeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * Sets a 0.5dp split-line-colored divider between rows and an IncomeAdapter created with no
     * data. mRecyclerView must already be bound when this runs.
     */
    private void initRecyclerView() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_split_line))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new IncomeAdapter(null);
        // The empty layout goes into the RecyclerView's parent and shows while the adapter has no
        // items, as it does right after construction with null.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_red_nevelope;
    }


}
