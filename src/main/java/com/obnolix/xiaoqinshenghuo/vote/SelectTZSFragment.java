/*
 * Shows a paged, pull-to-refresh list of records from loadTZSList and lets the user pick exactly
 * one, then hands the pick back to the previous fragment. Tapping a row stores its id and name and
 * marks its position in a SparseBooleanArray that the adapter also holds; rows already joined are
 * refused with a toast. getData(0) reloads from page 1 and resets the selection, while getData(1)
 * appends the next page. The confirm button returns the stored id and name through
 * setFragmentResult and pops this fragment.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.PKList;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectTZSFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sure)
    RoundTextView sure;

    /**
     * Position of the current pick, or -1 when nothing is picked; reset to -1 whenever a refresh
     * brings in new records.
     */
    private int mLastSelectedPosition = -1;
    private SelectActAdapter mAdapter;
    /**
     * Shared with the adapter in init; after clicks at most one position is true, because each new
     * pick clears the previous one.
     */
    private SparseBooleanArray mBooleanArray;
    /**
     * 1-based page number: set to 1 on refresh, incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;
    /**
     * The same list instance is passed to the adapter through setNewData, so appending here and
     * re-setting keeps the adapter on one backing list.
     */
    private List<PKList.RecordsDTO> dataLists = new ArrayList<>();


    public static SelectTZSFragment newInstance() {
        SelectTZSFragment fragment = new SelectTZSFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_selected_tzs;
    }

    /**
     * Id and name of the picked record; null until the first pick and cleared again on each
     * successful non-empty refresh.
     */
    String id, name;

    @OnClick(R.id.sure)
    public void onClick(View v) {
        int view_id = v.getId();
        if (view_id == R.id.sure) {
            // Both values must be non-empty, so tapping confirm before any pick does nothing.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                setFragmentResult(-1, bundle);
                pop();
            }

        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mBooleanArray = new SparseBooleanArray(dataLists.size());
        // Starts with no data; rows appear only after the first successful response calls
        // setNewData.
        mAdapter = new SelectActAdapter(null, mBooleanArray);
        mAdapter.setEmptyView(R.layout.layout_home_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.transparent)).sizeResId(R.dimen.dp_10).build());

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records already joined cannot be picked; the toast says the challenge has
                // already been entered.
                if (dataLists.get(position).getHasCy()) {
                    ToastUtils.showShort("已参与该挑战赛!");
                    return;
                }
                // Tapping the current pick again is ignored, so a selection can be moved but never
                // cleared by tapping.
                if (mLastSelectedPosition == position) return;

                mBooleanArray.put(position, true);

                // Clears the old flag first, so only the new position stays true;
                // notifyDataSetChanged then redraws every row, including the new one.
                if (mLastSelectedPosition > -1) {
                    mBooleanArray.put(mLastSelectedPosition, false);
                    mAdapter.notifyItemChanged(mLastSelectedPosition);
                }
                mAdapter.notifyDataSetChanged();

                mLastSelectedPosition = position;
                id = String.valueOf(dataLists.get(position).getId());
                name = dataLists.get(position).getName();
                // Recolours the confirm button once something has been picked; it is not changed
                // back by a later refresh.
                sure.setBackGroundColor(getResources().getColor(R.color.color_agree));

            }
        });

        // First load goes through the refresh path, so it starts at page 1.
        getData(0);
    }

    /**
     * Type 0 means refresh and any other value means load more; for example, after two load-mores
     * page is 3, a third raises it to 4, and a failure puts it back to 3.
     */
    private void getData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            ++page;
        }

        // Requests 20 records per page and runs the call through the switchSchedulers transformer
        // before the callbacks touch any views.
        ApiHelper.getLifeApi().loadTZSList(page, 20, true).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<PKList>() {
            @Override
            protected void onError(String errorMsg) {
                // The response can arrive after the fragment is gone, when the bound views may no
                // longer be usable, so it returns early.
                if (hasDestroy()) {
                    return;
                }
                switch (type) {
                    case 0:
                        // 完成刷新
                        mRefreshLayout.finishRefresh();
                        break;
                    case 1:
                        // 完成加载更多
                        page--;
                        mRefreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onSuccess(PKList data) {
                if (hasDestroy()) {
                    return;
                }
                // 完成刷新
                mRefreshLayout.finishRefresh();
                // 完成加载更多
                mRefreshLayout.finishLoadMore();
                // An empty refresh clears the list so the empty view set in init shows; an empty
                // load-more only shows the no-more toast.
                if (data == null || CheckUtils.isEmpty(data.getRecords())) {
                    if (type == 0) {
                        dataLists.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }
                    return;
                }
                // Refresh replaces every row, so the old positions and the stored pick no longer
                // match and are reset together.
                if (type == 0) {
                    mBooleanArray.clear();
                    mLastSelectedPosition = -1;
                    id = null;
                    name = null;
                    dataLists.clear();
                    dataLists.addAll(data.getRecords());
                    mAdapter.setNewData(dataLists);
                } else {
                    // Appending keeps existing positions unchanged, so the selection flags and
                    // stored pick stay valid across pages.
                    dataLists.addAll(data.getRecords());
                    mAdapter.setNewData(dataLists);
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 刷新
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 获取数据
        getData(1);
    }

}
