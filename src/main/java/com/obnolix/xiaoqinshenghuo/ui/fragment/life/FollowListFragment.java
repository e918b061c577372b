/*
 * Shows a two-column grid of posts from followed accounts for one category, reloading from the
 * first page each time the fragment becomes visible. requestData builds each request from the
 * current user and the category id, and pages through results. It uses the total count from the
 * first page to decide when load-more is finished. Tapping a photo post asks the main screen, via
 * the event bus, to open its detail page, and tapping a live post opens either the streaming
 * screen or the viewing screen. A RELOAD_BY_UID event switches the category, empties the grid and
 * requests page 1 again.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.NotesTypeFollowAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.SimpleGridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.life.NotesInfo;
import com.obnolix.xiaoqinshenghuo.model.life.NotesModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePlayerActivity;
import com.obnolix.xiaoqinshenghuo.ui.activity.LivePushActivity;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 生活-关注
 */
public class FollowListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private NotesTypeFollowAdapter mAdapter;
    /**
     * Category id taken from the "arg_tag" argument and replaced later by event code RELOAD_BY_UID.
     */
    private String fid = "";

    /**
     * The last requested page: 1 after a refresh, one higher after each load-more, and rolled back
     * when a load-more fails.
     */
    private int page = 1;
    /**
     * Holds a number of pages, not rows, computed from the server's total on each refresh; it is
     * compared with page to stop load-more.
     */
    private int totalCount = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_follow_list;
    }

    /**
     * The category id travels in the arguments under "arg_tag", so it is restored when the system
     * recreates the fragment.
     */
    public static FollowListFragment newInstance(String fid) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putString("arg_tag", fid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // requireNonNull fails fast if the fragment was created without newInstance and so has no
        // arguments.
        fid = Objects.requireNonNull(arguments).getString("arg_tag");

        initRecycler();
    }


    private void initRecycler() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Adds transparent spacing of 6 between the cells of the two-column grid.
        mRecyclerView.addItemDecoration(new SimpleGridDecoration(_mActivity, 6, ContextCompat.getColor(_mActivity, R.color.transparent), 2));
        mAdapter = new NotesTypeFollowAdapter(null);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            NotesModel data = mAdapter.getItem(i);
            if (data == null) return;

            int itemType = data.getItemType();
            // Only item types 0 and 2 react to taps; any other type does nothing.
            switch (itemType) {
                case 0:
                    //通知启动startBrother
                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(data.getMessageId()))));
                    break;
                case 2:
                    //根据博主UID，判断是自己开直播还是去看别人的直播
                    if (StringUtils.equals(data.getBozhu_uid(), MyApplication.getUserInfo().getUid())) {
                        LivePushActivity.startActivity(_mActivity, data.getMessageId());

                    } else {
                        LivePlayerActivity.startActivity(_mActivity, data.getMessageId());
                    }

                    break;
            }
        });

        mAdapter.setEmptyView(emptyView);
        // Reaching the end of the grid requests the next page; the listener is tied to this
        // RecyclerView.
        mAdapter.setOnLoadMoreListener(() -> requestData(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Called after setAdapter so the adapter can check the attached list and turn load-more
        // off when the rows do not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to view, so the grid is refreshed from page 1 each time rather than
        // only once.
        requestData(0);
    }


    // type: 0 刷新, 1 加载更多
    private void requestData(int type) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        // Without a signed-in user, no request is made and the grid keeps what it shows.
        if (userInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        map.put("fid", fid);
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        map.put("pageNumber", page);
        map.put("pageSize", 20);
        ApiHelper.getLifeApi()
                .getFollowMessageList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<NotesInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed refresh changes nothing. A failed load-more steps page back so
                        // the same page is requested again, and marks the footer as failed.
                        if (type == 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(NotesInfo data) {
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            // An empty first page empties the grid; an empty later page marks
                            // load-more as ended.
                            if (type == 0) {
                                mAdapter.setNewData(null);

                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            return;
                        }

                        if (type == 0) {
                            mAdapter.setNewData(data.getDataList());
                            // Example: if getTotalPageSize gives 1, then 1 <= page 1 and load-more
                            // ends at once. If it gives 3, load-more stays on after the first
                            // page.
                            totalCount = ProjectUtils.getTotalPageSize(data.getTotalCount());
                            if (totalCount <= page) {
                                mAdapter.loadMoreEnd();
                            }

                        } else {
                            mAdapter.addData(data.getDataList());
                            // loadMoreComplete lets the next scroll to the end trigger another
                            // page.
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }


    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case EventCode.RELOAD_BY_UID:
                //切换关注里的分类
                fid = (String) event.getData();
                // The old category's rows are removed at once so they do not show while the new
                // category loads.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                requestData(0);
                break;
            default:
                break;
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this fragment for events, which is what delivers RELOAD_BY_UID
        // to onEventBusCome.
        return true;
    }
}
