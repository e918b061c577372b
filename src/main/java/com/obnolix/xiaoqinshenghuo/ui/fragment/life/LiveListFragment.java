/*
 * Shows a paged two-column grid of live streams under a search header, and opens a stream screen
 * when one is tapped. init sets up the refresh layout, grid, decoration, adapter and header once,
 * and onLazyInitView then loads the first page. Every load goes through requestData. Its type
 * argument is 0 for a fresh first page and any other value for the next page, and it decides how
 * page moves and whether results replace or extend the adapter. The search callbacks and
 * pull-to-refresh all reload from page one, so title and page are the state shared between the
 * listeners and the response callbacks.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.LiveListFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.model.live.LiveModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponseInfo;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePlayerActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePushActivity;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 直播列表
 */
public class LiveListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created with no data; every later change to the list comes from requestData's callbacks
     * through setNewData or addData.
     */
    private LiveListFragmentAdapter mAdapter;
    /**
     * Search header inflated in initRecycler and attached to the adapter; initHeadView also looks
     * up the search box inside it.
     */
    private View headView;
    /**
     * Current search text, sent as "nicheng" with every request. An empty string means no filter,
     * and both search callbacks assign "" rather than null.
     */
    private String title = "";
    /**
     * One-based number of the last page requested. A fresh load resets it to 1, a load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;

    public static LiveListFragment newInstance() {
        Bundle args = new Bundle();
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.addItemDecoration(new GridDecoration(_mActivity, 6, getResources().getColor(R.color.transparent)) {
            // Sets which of the four side flags get the decoration's spacing, by adapter position.
            // Position 0 (the header) gets none, even positions set flags 2 and 3, and odd
            // positions set flags 0 and 3. For example, position 1 returns {true, false, false,
            // true} and position 2 returns {false, false, true, true}.
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                boolean[] booleans = {false, false, false, false};
                // The empty branch leaves all four flags false, so the header is drawn without
                // offsets.
                if (position == 0) {
                } else {
                    if (position % 2 == 0) {
                        booleans[2] = true;
                        booleans[3] = true;
                    } else if (position % 2 == 1) {
                        booleans[0] = true;
                        booleans[3] = true;
                    }
                }
                return booleans;
            }
        });
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without the view being added to that parent; the adapter places it instead.
        headView = getLayoutInflater().inflate(R.layout.layout_live_list_fragment_head, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter = new LiveListFragmentAdapter(null);
        mAdapter.setHeaderView(headView);
        // emptyView is inherited from BaseFragment. With header-and-empty on, the search header
        // stays visible while the list is empty, so a search with no results can still be cleared.
        mAdapter.setEmptyView(emptyView);
        mAdapter.setHeaderAndEmpty(true);
        // A null item is ignored. If the item's broadcaster uid matches the signed-in user's uid,
        // the push screen opens; otherwise the player opens. Both receive the item's message id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveModel item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (StringUtils.equals(item.getBozhu_uid(), MyApplication.getUserInfo().getUid())) {
                LivePushActivity.startActivity(_mActivity, item.getMessageId());
            }else {
                LivePlayerActivity.startActivity(_mActivity, item.getMessageId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        initHeadView();
    }

    private void initHeadView() {
        SearchEditText etSearch = headView.findViewById(R.id.et_search);
        // Both callbacks reload from page one, so results for a new filter are never mixed with
        // pages fetched under the old one.
        etSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Trimmed, so input made only of whitespace counts as empty and clears the filter.
                String etString = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(etString)) {
                    title = "";
                } else {
                    title = etString;
                }
                requestData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing drops the filter and hides the keyboard before the unfiltered list is
                // reloaded.
                title = "";
                hideSoftInput();
                requestData(0);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first data load happens here rather than in init.
        requestData(0);
    }

    /**
     * Sends the signed-in uid, a tic value derived from that uid, the title filter, the page and a
     * fixed page size of 20. Type 0 asks for page 1 and replaces the list; any other type asks for
     * page + 1 and appends.
     */
    private void requestData(final int type) {
        final RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("nicheng", title);
        // The page changes before the request is sent, so the error handler has to undo the
        // increment when a load-more fails.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        map.put("pageNumber", page);
        map.put("pageSize", 20);
        ApiHelper.getLifeApi()
                .getLiveList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BaseResponseInfo<LiveModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The response can arrive after the view is destroyed; returning early
                        // keeps the callback away from the refresh layout and adapter in that
                        // case.
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the indicator for this request's type is stopped. On a failed
                        // load-more the page rolls back, so a failure at page 3 returns it to 2
                        // and the next load-more asks for 3 again. The page > 1 check keeps it
                        // from dropping below 1.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            if (page > 1) {
                                page--;
                            }
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(BaseResponseInfo<LiveModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are stopped, whichever type started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // An empty first page clears the list, so the empty view shows under the
                        // header. An empty later page keeps the loaded items and only shows the
                        // no-more message. In that case page keeps its raised value, so another
                        // load-more asks for the page after it.
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        } else {
                            if (type == 0) {
                                mAdapter.setNewData(data.getDataList());
                            } else {
                                mAdapter.addData(data.getDataList());
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }
}
