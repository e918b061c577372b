/*
 * Shows the users that the current user follows, as returned by getAttentionList, 20 per page,
 * with pull-to-refresh, load-more, a nickname search bar and an unfollow action on each row.
 * requestData is the single loading path. Type 0 resets to page 1 and replaces the adapter data;
 * type 1 advances the page and appends. Lazy init, refresh, search submit and search clear all
 * start it with type 0. The page counter and the nickname filter are fields shared by every call,
 * so a search also changes what later load-more requests ask for. Tapping a row opens either the
 * user's own circle or the member circle for that uid.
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
import com.obnolix.xiaoqinshenghuo.adapter.life.AttentionUserListFragmentAdapter;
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
 * Registers itself as the refresh and load-more listener in initRecycler, so the two callbacks at
 * the end of the class feed requestData.
 */
public class AttentionUserListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.et_search)
    SearchEditText mEtSearch;

    /**
     * Created empty in initRecycler. Its data is replaced on a first-page load and extended on
     * load-more.
     */
    private AttentionUserListFragmentAdapter mAdapter;
    /**
     * 1-based number of the last page requested. It is set to 1 for type 0 and incremented before
     * a load-more request is sent, so it already holds the new value while that request is in
     * flight.
     */
    private int page = 1;
    /**
     * Nickname filter. When it is empty, the nicheng parameter is left out of the request
     * entirely.
     */
    private String nickname = "";

    public static AttentionUserListFragment newInstance() {

        // The arguments bundle is empty; nothing in this class reads from it.
        Bundle args = new Bundle();
        AttentionUserListFragment fragment = new AttentionUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset() clears earlier bar settings before the dark status bar font is applied.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The right icon only reveals the search bar; nothing in this class hides it again.
        mToolbar.getRightIconView().setOnClickListener(v -> {
            // The null check covers a click arriving after the views have been unbound.
            if (mLlSearch != null && mLlSearch.getVisibility() == View.GONE) {
                mLlSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecycler();
        initSearchView();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(_mActivity.getResources().getColor(R.color.color_gray_e5))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // Passing null starts the adapter with no rows. The empty view registered next is what
        // appears when the list is empty, for example after setNewData(null).
        mAdapter = new AttentionUserListFragmentAdapter(null);
        // The RecyclerView's parent is passed as the root used to inflate the empty-view layout.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        // Any child-view click reported by the adapter is treated as an unfollow for that row's
        // uid.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserModel user = mAdapter.getItem(position);
            if (user == null) {
                return;
            }
            disFollow(user.getUid(), position);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserModel item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // If the row is the current user's own uid, the user's own CircleFragment opens; any
            // other uid opens MemberCircleFragment for that uid.
            if (StringUtils.equals(item.getUid(), MyApplication.getUserInfo().getUid())) {
                start(CircleFragment.newInstance());
            } else {
                start(MemberCircleFragment.newInstance(item.getUid()));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attention_user_list;
    }

    private void initSearchView() {
        mEtSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Throws if the field has no Editable. Trimming means input of only spaces, such
                // as "   ", becomes "" and so clears the filter.
                String s = Objects.requireNonNull(mEtSearch.getText()).toString().trim();
                if (TextUtils.isEmpty(s)) {
                    nickname = "";
                } else {
                    nickname = s;
                }
                // Reloads from page 1 so the new filter applies to the whole list.
                requestData(0);
            }

            @Override
            public void onClearClick() {
                nickname = "";
                hideSoftInput();
                // Clearing drops the filter and reloads page 1, the same path as a search with
                // empty text.
                requestData(0);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens only when the fragment is first shown, not in init.
        requestData(0);
    }

    /**
     * Type 0 loads page 1 and replaces the list; type 1 loads the next page and appends it. Worked
     * example: after a refresh page is 1, and two load-mores send 2 and then 3; if the second
     * fails, page returns to 2 so the next load-more asks for 3 again.
     */
    private void requestData(int type) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        // The tic value is derived from the uid by ProjectUtils.ticEncryption and sent beside it,
        // as every request in these fragments does.
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        if (!StringUtils.isEmpty(nickname)) {
            params.put("nicheng", nickname);
        }
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        params.put("pageNumber", page);
        params.put("pageSize", 20);
        ApiHelper.getLifeApi().getAttentionList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // Callers only pass 0 or 1. The error path only stops the indicator that
                        // matching request started.
                        switch (type) {
                        case 0:
                            mRefreshLayout.finishRefresh();
                            break;
                        case 1:
                            // Undoes the increment made before sending, so a retry requests the
                            // same page.
                            page--;
                            mRefreshLayout.finishLoadMore();
                            break;
                        default:
                            break;
                        }
                    }

                    @Override
                    protected void onSuccess(UserInfo data) {
                        // The response can arrive after the view is gone, so the UI is not touched
                        // then.
                        if (hasDestroy()) return;
                        // Both indicators are finished whichever kind of request this was.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // For an empty result, a first-page load clears the list so the empty view
                        // shows. A load-more shows the nomore toast and keeps the rows already
                        // loaded.
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(data.getDataList());
                        } else {
                            // Appends the new page after the existing rows.
                            mAdapter.addData(data.getDataList());
                        }
                    }
                });
    }

    /**
     * Sends the unfollow request for target. On success it shows the server message and removes
     * the row of target, if it is still listed. On error nothing on screen changes.
     */
    private void disFollow(String target, int position) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        // fid carries the uid of the user being unfollowed, next to the caller's uid and tic.
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("fid", target);
        ApiHelper.getLifeApi().cancelFollow(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        ToastUtils.showShort(data.getMsg());
                        // Finds the row by uid, not by the clicked position, because a refresh or
                        // load-more can replace the data while the request is in flight. Only the
                        // first matching row is removed.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (StringUtils.equals(mAdapter.getData().get(i).getUid(), target)) {
                                mAdapter.remove(i);
                                break;
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current nickname filter.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests the page after the current one.
        requestData(1);
    }
}
