/*
 * Lists the user's withdrawal records 20 per page, with pull-to-refresh, load-more and a scope
 * filter passed to MemberApi.getWithdrawRecord. Tapping a record can open a dialog about its
 * state. init sets up the list and loads page 1. Refresh, load-more and getFifterData all go
 * through requestData, which moves the shared page counter and, on success, updates both the
 * adapter and withdrawRecordList. The click handler reads withdrawRecordList, so that copy must
 * keep the same order as the adapter's rows.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.WithdrawRecordAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.income.WithdrawRecord;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private WithdrawRecordAdapter mAdapter;
    /**
     * A parallel copy of the adapter's rows. It is cleared and refilled on a refresh and appended
     * to on a load-more, so a click position indexes the tapped record.
     */
    private List<WithdrawRecord.DataDTO> withdrawRecordList = new ArrayList<>();
    /**
     * Filter value sent with every request; it stays 0 until getFifterData changes it.
     */
    private  int scope = 0;
    private int page = 1;

    public static WithdrawDetailFragment newInstance() {
        WithdrawDetailFragment fragment = new WithdrawDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the new filter and reloads from page 1, so rows from the old scope are replaced
     * rather than mixed with the new ones.
     */
    public void getFifterData(int scope){
        this.scope = scope;
        requestData(0);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView(){
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // A light grey 0.5dp divider separates the records.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.light_gray))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // Begins with no data; the empty view goes into the RecyclerView's parent and shows until
        // rows arrive.
        mAdapter = new WithdrawRecordAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only TRANSFER_FAIL and VIA_AUDITING records respond to a tap; a tap on any other
                // status does nothing.
                if (withdrawRecordList.get(position).getStatus().equals("TRANSFER_FAIL")) {
                    // A failed transfer whose status_code is 33 gets a non-cancelable two-button
                    // dialog with fixed texts instead of its failure reason.
                    if (withdrawRecordList.get(position).getStatus_code()==33) {
                        MessageDialog.show((AppCompatActivity) _mActivity, "温馨提示", "您所提供的身份证信息与手机号实名不匹配", "前往修改", "取消")
                                .setCancelable(false)
                                .setButtonTextInfo(new TextInfo().setFontColor(getResources()
                                        .getColor(R.color.color_title_text)))
                                .setButtonPositiveTextInfo(new TextInfo()
                                        .setFontColor(getResources().getColor(R.color.color_agree)))
                                .setOkButton((baseDialog, v) -> {
                                    // The positive button posts START_FRAGMENT_IN_MAIN with a
                                    // StoreHtmlFragment for ApiUrl.NAME_AUTH, and the event bus
                                    // subscriber opens that page. The listener then returns false.
                                    EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                            new StartBrotherEvent(StoreHtmlFragment.newInstance(ApiUrl.NAME_AUTH))));
                                    return false;
                                });
                    }else {
                        // Any other failed transfer shows the server's fail_reason after a fixed
                        // prefix.
                        ProjectUtils.descriptionDialog(_mActivity, "提现失败原因:" + withdrawRecordList.get(position).getFail_reason());
                    }
                }else if (withdrawRecordList.get(position).getStatus().equals("VIA_AUDITING")){
                    // A record still in VIA_AUDITING gets a fixed informational text.
                    ProjectUtils.descriptionDialog(_mActivity, "1到3个工作日会到账");
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }
    /**
     * type 0 resets page to 1 and replaces the rows; type 1 advances page and appends; any other
     * value leaves page alone.
     */
    private void requestData(final int type) {
        switch (type) {
            case 0:
                page = 1;
                break;
            case 1:
                page++;
                break;
            default:
                break;
        }
        // Sends the current scope, a page size of 20 and the page just chosen.
        RxHttpUtils.createApi(MemberApi.class).getWithdrawRecord(scope, 20,page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WithdrawRecord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Neither the views nor the list are touched once hasDestroy() is true.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // A failed load-more rolls page back, so the next try asks for the
                                // same page: with page 2 loaded, a failed try at 3 returns page to
                                // 2.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(WithdrawRecord record) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished on every success, whatever the type, so
                        // neither spinner stays visible.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // A null body or an empty list means no rows. On a refresh the copy and
                        // the adapter are both cleared, so the empty view shows; on a load-more
                        // the existing rows stay and a short toast reports there is nothing more.
                        if (record == null || CheckUtils.isEmpty(record.getData())) {
                            if (type == 0) {
                                withdrawRecordList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                            return;
                        }
                        // The adapter and withdrawRecordList receive the same rows in the same
                        // order, so click positions keep matching records.
                        if (type == 0) {
                            mAdapter.setNewData(record.getData());
                            withdrawRecordList.clear();
                            withdrawRecordList.addAll(record.getData());
                        } else {
                            mAdapter.addData(record.getData());
                            withdrawRecordList.addAll(record.getData());
                        }
                    }
                });
    }
}
