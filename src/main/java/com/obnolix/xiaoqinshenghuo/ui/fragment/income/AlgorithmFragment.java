/*
 * Lists commission rate steps passed in by the caller. The factory copies the list into the
 * arguments, and init reads it back and gives it, with its size, to a RuleAdapter. A null list at
 * either end becomes an empty one, so the adapter never receives null.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.RuleAdapter;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.databinding.FragmentAlgorithmBinding;
import com.obnolix.xiaoqinshenghuo.model.income.QZDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲赞收益算法：按销售额阶梯列出佣金比例
 */
public class AlgorithmFragment extends BaseFragment {

    public static AlgorithmFragment newInstance(List<QZDetail.UserCommissionRateDTO> rateList) {
        AlgorithmFragment fragment = new AlgorithmFragment();
        Bundle args = new Bundle();
        // The copy fits putParcelableArrayList's ArrayList parameter, and later changes to the
        // caller's list do not reach the arguments.
        args.putParcelableArrayList("data", rateList == null ? new ArrayList<>() : new ArrayList<>(rateList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_algorithm;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The binding attaches to the already inflated root, so getView must be non-null when init
        // runs.
        FragmentAlgorithmBinding binding = FragmentAlgorithmBinding.bind(getView());
        binding.back.setOnClickListener(v -> pop());
        List<QZDetail.UserCommissionRateDTO> rateList = getArguments() == null ? null
                : getArguments().<QZDetail.UserCommissionRateDTO>getParcelableArrayList("data");
        if (rateList == null) {
            rateList = new ArrayList<>();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Nested scrolling is turned off, so the list does not pass scroll events to an enclosing
        // nested-scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(new RuleAdapter(rateList, rateList.size()));
    }
}
