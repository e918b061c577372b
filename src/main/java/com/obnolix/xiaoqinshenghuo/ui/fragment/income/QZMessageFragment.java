/*
 * Shows a paged list of messages from MemberApi.getQZMessage in a RecyclerView inside a
 * SmartRefreshLayout, with the messages grouped under date headers. The first load, a pull-down
 * and a successful read-all all call requestData(0), which resets to page 1 and rebuilds the list.
 * A pull-up calls requestData(1), which asks for the next page and appends to the list. Each raw
 * message becomes a type 1 row, and a type 0 row holding only the date is inserted wherever the
 * date changes, so the adapter gets one flat list. The page counter and that flat list are the
 * state shared across these calls.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.adapter.income.QZMessageAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.income.QZMessage;
import com.obnolix.xiaoqinshenghuo.model.income.QZMessageNew;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * Registers itself as both the refresh and the load-more listener in initRecyclerView, so the
 * layout's pull gestures land in onRefresh and onLoadMore.
 */
public class QZMessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private QZMessageAdapter mAdapter;

    /**
     * Number of the last requested page, starting at 1. requestData advances it before a load-more
     * and steps it back when that request fails or returns nothing, so the next pull-up asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Flat list of header and message rows built from every page loaded so far. The same instance
     * is handed to the adapter, and load-more reads its last row to decide whether a new date
     * header is needed.
     */
    private List<QZMessageNew> qzMessageNewList = new ArrayList<>();

    public static QZMessageFragment newInstance() {
        QZMessageFragment fragment = new QZMessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_qz_message;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();

        // The toolbar's right-hand text marks all messages read on the server and then reloads the
        // list.
        toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                readAllMessage();
            }
        });
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // A transparent 10dp divider serves only as spacing between rows.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(com.obnolix.xiaoqinshenghuo.R.color.transparent))
                .sizeResId(com.obnolix.xiaoqinshenghuo.R.dimen.dp_10)
                .build());

        // Starts with no data. The empty view is attached to the RecyclerView's parent and shows
        // while the adapter holds no rows.
        mAdapter = new QZMessageAdapter(null);
        mAdapter.setEmptyView(com.obnolix.xiaoqinshenghuo.R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // The first load goes through the refresh path, so page starts at 1.
        requestData(0);
    }

    /**
     * Type 0 means refresh from page 1, and any other value advances page by one. The callbacks
     * treat only 0 and 1 specially, which matches the two callers.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        // The current page is sent as the second argument of the request.
        RxHttpUtils.createApi(MemberApi.class).getQZMessage(5, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<QZMessage>() {

                    // On failure, only the indicator that was started is stopped and the existing
                    // rows are kept. A failed load-more also undoes the page increment: from page
                    // 2, a failed pull-up returns page to 2, so the retry asks for page 3 again.
                    protected void onError(String errorMsg) {
                        // The fragment may be gone by the time the response arrives, and this
                        // guard keeps the callbacks from touching view fields after destruction.
                        if (hasDestroy()) return;
                        if (type == 0) {
                            mRefreshLayout.finishRefresh();
                        } else if (type == 1) {
                            page--;
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    protected void onSuccess(QZMessage data) {
                        if (hasDestroy()) return;
                        // Both indicators are finished whichever type ran, so neither keeps
                        // spinning.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        //写数据
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            // A null or empty response on refresh clears the rows so the empty
                            // view appears. On load-more it undoes the page increment and shows
                            // the no-more toast, leaving the rows as they are.
                            if (type == 0) {
                                qzMessageNewList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                page--;
                                ToastUtils.showShort(com.obnolix.xiaoqinshenghuo.R.string.nomore);
                            }
                            return;
                        }
                        if (type == 0) {

                            // The list is rebuilt from scratch because the same instance is reused
                            // across refreshes.
                            qzMessageNewList.clear();
                            for (int i = 0; i < data.getData().size(); i++) {
                                // Each item after the first is compared by date with the previous
                                // raw item. A match adds only a message row, and a change adds a
                                // date header and then the message row. Dates A, A, B give header
                                // A, A, A, header B, B, which is five rows.
                                if (i > 0) {
                                    if (data.getData().get(i).getDate().equals(data.getData().get(i - 1).getDate())) {
                                        QZMessageNew qz = new QZMessageNew();
                                        qz.setDate(data.getData().get(i).getDate());
                                        qz.setDesc(data.getData().get(i).getDesc());
                                        qz.setHas_read(data.getData().get(i).getHas_read());
                                        qz.setType(1);
                                        qzMessageNewList.add(qz);
                                    } else {
                                        QZMessageNew qz = new QZMessageNew();
                                        qz.setDate(data.getData().get(i).getDate());
                                        qz.setType(0);
                                        qzMessageNewList.add(qz);

                                        QZMessageNew qz2 = new QZMessageNew();
                                        qz2.setDate(data.getData().get(i).getDate());
                                        qz2.setDesc(data.getData().get(i).getDesc());
                                        qz2.setHas_read(data.getData().get(i).getHas_read());
                                        qz2.setType(1);
                                        qzMessageNewList.add(qz2);
                                    }
                                } else {
                                    // The first item always opens a new group, so the list begins
                                    // with a header.
                                    QZMessageNew qz = new QZMessageNew();
                                    qz.setDate(data.getData().get(i).getDate());
                                    qz.setType(0);
                                    qzMessageNewList.add(qz);

                                    QZMessageNew qz2 = new QZMessageNew();
                                    qz2.setDate(data.getData().get(i).getDate());
                                    qz2.setDesc(data.getData().get(i).getDesc());
                                    qz2.setHas_read(data.getData().get(i).getHas_read());
                                    qz2.setType(1);
                                    qzMessageNewList.add(qz2);
                                }


                            }
                            mAdapter.setNewData(qzMessageNewList);

                        } else {
                            // Load-more compares each new item with the last row of the flat list
                            // rather than with the previous raw item. That last row is a message
                            // row carrying its group's date, so a page that continues the previous
                            // page's date adds no second header.
                            for (int i = 0; i < data.getData().size(); i++) {
                                // The emptiness check lets the first appended item start a group
                                // when no rows exist yet, as after an empty refresh.
                                if (!qzMessageNewList.isEmpty() && data.getData().get(i).getDate().equals(qzMessageNewList.get(qzMessageNewList.size() - 1).getDate())) {
                                    QZMessageNew qz = new QZMessageNew();
                                    qz.setDate(data.getData().get(i).getDate());
                                    qz.setDesc(data.getData().get(i).getDesc());
                                    qz.setHas_read(data.getData().get(i).getHas_read());
                                    qz.setType(1);
                                    qzMessageNewList.add(qz);
                                } else {
                                    QZMessageNew qz = new QZMessageNew();
                                    qz.setDate(data.getData().get(i).getDate());
                                    qz.setType(0);
                                    qzMessageNewList.add(qz);

                                    QZMessageNew qz2 = new QZMessageNew();
                                    qz2.setDate(data.getData().get(i).getDate());
                                    qz2.setDesc(data.getData().get(i).getDesc());
                                    qz2.setHas_read(data.getData().get(i).getHas_read());
                                    qz2.setType(1);
                                    qzMessageNewList.add(qz2);
                                }


                            }
                            // The whole accumulated list is passed again, so the adapter shows the
                            // old and new pages together.
                            mAdapter.setNewData(qzMessageNewList);

                        }
                    }
                });
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down always reloads from page 1.
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Pull-up asks for the page after the current one.
        requestData(1);
    }

    /**
     * Marks all messages read on the server. On success it reloads from page 1 so the shown read
     * flags come from fresh data. A failure changes nothing on screen.
     */
    private void readAllMessage() {
        RxHttpUtils.createApi(MemberApi.class).readMessage()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (hasDestroy()) return;
                        requestData(0);
                    }
                });
    }
}
