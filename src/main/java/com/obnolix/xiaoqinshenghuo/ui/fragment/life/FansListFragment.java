/*
 * Shows the signed-in user's fans as a paged list with pull-to-refresh, load-more, a nickname
 * search and a per-row follow toggle. All loading goes through requestData: type 0 restarts at
 * page 1 and replaces the adapter's data, while type 1 asks for the next page and appends it. The
 * shared page counter is rolled back when a load-more request fails. The search box only changes
 * the nickname filter and then triggers a refresh, so the filter also applies to every later page.
 * Tapping a row opens the member's circle page, while tapping a row's child view calls follow or
 * disFollow and, on success, flips that row's flag and redraws only that row.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.obnolix.xiaoqinshenghuo.adapter.life.FansListFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.UserInfo;
import com.obnolix.xiaoqinshenghuo.model.life.UserModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 粉丝列表
 */
public class FansListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Each view field is filled by the generated binding class before init runs, and is null again
     * after unbind.
     */
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    private FansListFragmentAdapter mAdapter;

    //搜索参数
    private String nickname = "";

    /**
     * The last requested page, starting at 1; requestData resets it to 1 on refresh and adds one
     * before each load-more request.
     */
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fans_list;
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset drops bar settings left by earlier screens before dark status-bar text is set for
        // this one.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The right toolbar icon only reveals the search row; nothing here hides it again. The
        // null check covers a click that arrives after the views were unbound.
        mToolbar.getRightIconView().setOnClickListener(view -> {
            if (mLlSearch != null) {
                if (mLlSearch.getVisibility() == View.GONE) {
                    mLlSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes no arguments, but the empty Bundle is still set so that getArguments is non-null.
     */
    public static FansListFragment newInstance() {
        Bundle bundle = new Bundle();
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The list is set up before the search box, and neither step starts a request; the first
        // load waits for onLazyInitView.
        initRecycler();
        initSearchView();
    }


    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Adds a half-dp gray divider between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(_mActivity.getResources().getColor(R.color.color_gray_e5)).sizeResId(R.dimen.dp_0_5).build());
        // The adapter starts with no data; requestData supplies the first page.
        mAdapter = new FansListFragmentAdapter(null);
        // setHeaderAndEmpty(true) below keeps any header visible alongside this empty view when
        // the list has no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转到会员详情
            UserModel item = mAdapter.getItem(i);

            // getItem returns null for a position outside the data, so a stale click is ignored.
            if(item == null) return;

            start(MemberCircleFragment.newInstance(item.getUid()));
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            UserModel item = mAdapter.getItem(i);
            if(item == null) return;
            // The row's current flag picks the request: a followed user is unfollowed, and any
            // other user is followed.
            if(item.isguanzhu()){
                disFollow(item , i);
            }else{
                follow(item , i);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initSearchView() {
        mEtSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // The trimmed text becomes the filter; blank input clears it, so the next request
                // omits the nicheng parameter.
                String key = Objects.requireNonNull(mEtSearch.getText()).toString().trim();
                if (TextUtils.isEmpty(key)) {
                    nickname = "";

                } else {
                    nickname = key;
                }

                // A new filter always restarts from page 1 and replaces the list.
                requestData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing the box removes the filter, hides the keyboard and reloads the
                // unfiltered first page.
                nickname = "";
                hideSoftInput();

                requestData(0);
            }
        });
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request happens here rather than in init, so data is fetched only once the
        // fragment is first shown.
        requestData(0);
    }


    // type: 0 刷新, 1 加载更多
    private void requestData(int type) {
        // The user is read from the application on each call; every request carries uid and a tic
        // value derived from it.
        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        if (!StringUtils.isEmpty(nickname)) map.put("nicheng", nickname);
        // Example: after a refresh and two load-mores, page is 3. Another load-more sends 4, and
        // if it fails, onError puts page back to 3 so a retry asks for 4 again.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        map.put("pageNumber", page);
        // Pages are requested 20 rows at a time.
        map.put("pageSize", 20);
        ApiHelper.getLifeApi().getFansList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On error, the refresh or load-more indicator is stopped so the layout
                        // does not stay in its loading state.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(UserInfo data) {
                        // Both indicators are finished whatever the type, so the code does not
                        // need to track which one this request started.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            // An empty first page clears the list so the empty view appears; an
                            // empty later page keeps the rows and shows the no-more message.
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }

                        // Refresh replaces the rows, and load-more appends after the existing
                        // ones.
                        if (type == 0) {
                            mAdapter.setNewData(data.getDataList());
                        } else {
                            mAdapter.addData(data.getDataList());
                        }

                    }
                });
    }


    /**
     * Sends the current user as uid and the row's user as fid to create a follow; on error the row
     * is left unchanged.
     */
    private void follow(UserModel item, int position) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("fid", item.getUid());
        ApiHelper.getLifeApi()
                .saveFollow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showShort("关注成功");

                        // The row's model is changed in place and only its position is redrawn, so
                        // the toggle shows without reloading the list.
                        item.setIsguanzhu(true);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }



    /**
     * Mirrors follow against the cancel endpoint and sets the flag back to false on success.
     */
    private void disFollow(UserModel item, int position) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();

        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("fid", item.getUid());
        ApiHelper.getLifeApi()
                .cancelFollow(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showShort("取消关注成功");

                        item.setIsguanzhu(false);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down refresh and scroll-end load-more both go through requestData and differ only
        // in type.
        requestData(0);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }
}
