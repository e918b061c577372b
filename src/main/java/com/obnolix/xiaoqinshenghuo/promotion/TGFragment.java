/*
 * Group-buy tab page. The factory stores the tab index under "type", init reads it back into a
 * field, and the bound list gets a vertical LinearLayoutManager.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;

/**
 * 团购页签（GroupBuyFragment 的 0 精选 / 1 团购）：一个竖向列表
 */
public class TGFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private int type;

    public static TGFragment newInstance(int type) {
        TGFragment fragment = new TGFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tg_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built without newInstance, and the index then
        // falls back to 0.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }
}
