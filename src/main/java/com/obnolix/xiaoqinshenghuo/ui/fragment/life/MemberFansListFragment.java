/*
 * Shows a paged list of one member's fans, with pull-to-refresh and load-more. newInstance puts
 * the member id and nickname in the arguments. init reads them and sets up the list, and
 * onLazyInitView loads page one and sets the title. requestData is the single loader: type 0
 * restarts at page 1 and replaces the list, any other type moves to the next page and appends, and
 * page is the state carried between calls. Tapping an entry opens the user's own CircleFragment
 * when the ids match, or that member's MemberCircleFragment otherwise.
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
import com.obnolix.xiaoqinshenghuo.adapter.life.FansListFragmentAdapter;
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

public class MemberFansListFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {

    /**
     * tag is the id of the member whose fans are listed, and nickname becomes the title prefix.
     */
    public static MemberFansListFragment newInstance(String tag,String nickname) {
        MemberFansListFragment fragment = new MemberFansListFragment();
        Bundle args = new Bundle();
        args.putString("arg_tag", tag);
        args.putString("arg_name", nickname);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.toolbar)
    ActionBarCommon         mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.refresh_layout)
    SmartRefreshLayout      mRefreshLayout;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.recycler_view)
    RecyclerView            mRecyclerView;

    /**
     * Id of the member whose fans are listed. It is also the input for tic.
     */
    private String          uid;
    private String          nickname;

    private TextView        tvTitle;
    private String          title = "";
    /**
     * Last page number requested, counting from 1. Refresh resets it, load-more increments it, and
     * a failed load-more rolls it back.
     */
    private int             page = 1;

    private FansListFragmentAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_member_fans_list;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Captured here because onLazyInitView writes the title through this view.
        tvTitle = mToolbar.getTitleTextView();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        uid = getArguments().getString("arg_tag");
        title = getArguments().getString("arg_name");
        initRecycler();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(_mActivity.getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.color_gray_e5))
                .sizeResId(com.obnolix.xiaoqinshenghuo.R.dimen.dp_0_5)
                .build());

        // Starts with no data, and the first response fills it.
        mAdapter = new FansListFragmentAdapter(null);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {

            UserModel user = mAdapter.getItem(position);

            // A null item is ignored.
            if (user == null) {
                return;
            }

            // If the entry is the logged-in user, their own CircleFragment opens instead of a
            // member page about themselves.
            if (StringUtils.equals(user.getUid(), MyApplication.getUserInfo().getUid())) {

                start(CircleFragment.newInstance());

            }else {

                 start(MemberCircleFragment.newInstance(user.getUid()));
            }
        }));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The initial load uses type 0, the same path as pull-to-refresh.
        requestData(0);
        if (!StringUtils.isEmpty(title)) {
            // With an empty or null title the toolbar keeps its layout title.
            tvTitle.setText(title + "的粉丝");
        }
    }

    private void requestData(int type) {

        Map<String, Object> map = new HashMap<>();

        map.put("uid", uid);
        map.put("tic", ProjectUtils.ticEncryption(uid));
        if (!StringUtils.isEmpty(nickname)) {
            map.put("nicheng", nickname);
        }
        // Example: after two load-mores page is 3. A refresh sets it back to 1, while a further
        // load-more asks for 4.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        map.put("pageNumber", page);
        // Page size is fixed at 20 items.
        map.put("pageSize", 20);

        ApiHelper.getLifeApi().getFansList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfo>() {

                    @Override
                    protected void onSuccess(UserInfo data) {
                        if (hasDestroy()) {
                            return;
                        }

                        // Both indicators are ended on every successful reply, whichever gesture
                        // started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // An empty reply on refresh clears the list. On load-more the list is kept
                        // and a no-more toast is shown.
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(com.obnolix.xiaoqinshenghuo.R.string.nomore);
                            }
                            return;
                        }

                        if (type == 0) {
                            mAdapter.setNewData(data.getDataList());
                        } else {
                            // Appends, so earlier pages stay above the new one.
                            mAdapter.addData(data.getDataList());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        } else {
                            switch (type) {
                                case 0:
                                    mRefreshLayout.finishRefresh();
                                    break;
                                case 1:
                                    // Undoes the increment so the next load-more asks for the same
                                    // page. For example, if page 4 fails, page goes back to 3 and
                                    // the retry asks for 4 again.
                                    page--;
                                    mRefreshLayout.finishLoadMore();
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1 and replaces the list.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests the next page and appends it.
        requestData(1);
    }




}
