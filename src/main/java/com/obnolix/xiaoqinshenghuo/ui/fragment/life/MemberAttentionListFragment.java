/*
 * Shows a paged list of users returned by the attention-list endpoint for a given uid. Tapping an
 * entry opens either the signed-in user's own circle screen or the tapped user's circle screen.
 * newInstance stores the uid and a display name as arguments; init reads them back and builds the
 * list, and onLazyInitView sets the toolbar title and loads page one. requestData serves both
 * refresh and load-more through its type argument: a fresh load resets the shared page, and a
 * load-more advances it.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.adapter.life.AttentionUserListFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.life.UserInfo;
import com.obnolix.xiaoqinshenghuo.model.life.UserModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.HashMap;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * @describe 圈子关注列表
 */
public class MemberAttentionListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Toolbar whose title view is cached in initTitleBar and filled in onLazyInitView.
     */
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private AttentionUserListFragmentAdapter mAdapter;
    /**
     * uid whose list is shown, read from "arg_tag". Every request sends it both as uid and as the
     * source of tic, instead of the signed-in user's uid.
     */
    private String uid = "";
    /**
     * Optional filter, sent as "nicheng" only when it is non-empty.
     */
    private String nickname;
    /**
     * Display name read from "arg_name"; when it is non-empty it becomes the toolbar title with a
     * suffix appended.
     */
    private String title;
    private TextView tvTitle;
    /**
     * One-based number of the last page requested, moved the same way as in the request and error
     * handlers below.
     */
    private int page = 1;


    /**
     * init reads uid and name back from these arguments, so the fragment must be created through
     * this method.
     */
    public static MemberAttentionListFragment newInstance(String uid, String name) {
        MemberAttentionListFragment fragment = new MemberAttentionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_tag", uid);
        bundle.putString("arg_name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_member_attention_list;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Cached here so onLazyInitView can set the title text later.
        tvTitle = mToolbar.getTitleTextView();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Relies on newInstance having set the arguments. title may be null if no name was passed.
        uid = getArguments().getString("arg_tag");
        title = getArguments().getString("arg_name");
        initRecycler();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Thin gray divider between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(_mActivity.getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.color_gray_e5))
                .sizeResId(com.obnolix.xiaoqinshenghuo.R.dimen.dp_0_5)
                .build());
        mAdapter = new AttentionUserListFragmentAdapter(null);
        // A null item is ignored. The signed-in user's own entry opens CircleFragment; any other
        // entry opens MemberCircleFragment for that user's uid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserModel item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (StringUtils.equals(item.getUid(), MyApplication.getUserInfo().getUid())) {
                start(CircleFragment.newInstance());
            } else {
                start(MemberCircleFragment.newInstance(item.getUid()));
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // isEmpty covers both null and an empty name; this line relies on tvTitle having been
        // cached by initTitleBar.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title + "的关注");
        }
        requestData(0);
    }

    /**
     * Type 0 fetches page 1 and replaces the list; any other type fetches the next page and
     * appends it. The page size is fixed at 20.
     */
    private void requestData(final int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("tic", ProjectUtils.ticEncryption(uid));
        if (!StringUtils.isEmpty(nickname)) {
            map.put("nicheng", nickname);
        }
        // The page changes before the request is sent, which is why the error handler rolls it
        // back.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        map.put("pageNumber", page);
        map.put("pageSize", 20);
        ApiHelper.getLifeApi()
                .getAttentionList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Stops only the indicator that matches the request's type.
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            mRefreshLayout.finishLoadMore();
                        }
                        // Any non-zero type rolls the page back. For example, a failed load of
                        // page 2 returns page to 1, so a retry asks for page 2 again.
                        if (type != 0) {
                            page--;
                        }
                    }

                    @Override
                    protected void onSuccess(UserInfo data) {
                        // Both indicators are stopped, whichever type started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // An empty first page clears the list. An empty later page keeps the
                        // existing items and shows the no-more message, and page stays advanced.
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(com.obnolix.xiaoqinshenghuo.R.string.nomore);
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
