/*
 * Shows a paged list of earnings details plus summary amounts, with the layout varying by an
 * integer type passed in the arguments. init reads the type, adjusts the visible views and
 * toolbar, then initRecyclerView picks one of two adapters, hooks pull-to-refresh and load-more,
 * and fires the first page request and the summary request. requestData shares the page counter
 * between refresh and load-more callbacks. getSytj fills the income total for types 1 to 3, while
 * types 0 and 4 show the amount passed in. Network callbacks return early once the fragment is
 * destroyed.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.income.IncomeAdapter;
import com.obnolix.xiaoqinshenghuo.adapter.income.IncomeShareAdapter;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.HorizontalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.income.EarningsDetail;
import com.obnolix.xiaoqinshenghuo.model.income.SYTJ;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class RewardFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IncomeAdapter mAdapter;
    /**
     * Attached instead of mAdapter only when detailType is 2, though both adapters are always
     * created.
     */
    private IncomeShareAdapter incomeShareAdapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based number of the last requested page. requestData resets or advances it before each
     * request.
     */
    private int page = 1;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.fxcb_layout)
    LinearLayout fxcb_layout;
    @BindView(R.id.fxjl)
    TextView fxjl;
    @BindView(R.id.cbjl)
    TextView cbjl;

    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    /**
     * Copied from the "type" argument. It is sent to the server and also chooses the layout, the
     * adapter and which summary field is shown.
     */
    private int detailType;
    /**
     * Set only for types 0 and 4, from the "amount" argument.
     */
    private String totalIncome;


    /**
     * i becomes detailType. amount is displayed only when i is 0 or 4, so callers using other
     * types may pass an empty string.
     */
    public static RewardFragment newInstance(int i,String amount) {
        RewardFragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        bundle.putString("amount", amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments must be non-null here, so instances should come from newInstance.
        detailType = getArguments().getInt("type");
        switch (detailType) {
            // Type 2 reveals the share views, whose amounts arrive later from getSytj. Toolbar
            // visibility is not changed in this case.
            case 2:
                content.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                fxcb_layout.setVisibility(View.VISIBLE);
                break;

            // Types 4 and 0 differ only in the toolbar title and in which detail screen the right
            // text opens.
            case 4:
                toolbar.setVisibility(View.VISIBLE);
                toolbar.getTitleTextView().setText("已提现");
                toolbar.getRightTextView().setText("明细");
                totalIncome = getArguments().getString("amount");
                income.setText("¥" + totalIncome);
                break;

            case 0:
                toolbar.setVisibility(View.VISIBLE);
                toolbar.getTitleTextView().setText("累计到账");
                toolbar.getRightTextView().setText("明细");
                totalIncome = getArguments().getString("amount");
                income.setText("¥" + totalIncome);
                break;

            // Any other type, such as 1 or 3, gets a generic toolbar title without a change to its
            // visibility, and its total comes from getSytj.
            default:
                toolbar.getTitleTextView().setText("收益明细");
                title.setVisibility(View.VISIBLE);
                break;
        }
        /** 明细 **/
        toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation works by posting a START_FRAGMENT_IN_MAIN event that carries the next
                // fragment. Type 0 opens SYDetailFragment at tab 0, type 4 opens
                // IncomeDetailFragment with 1, and other types ignore the click.
                if (detailType == 0) {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(SYDetailFragment.newInstance(0))));
                } else if (4 == detailType)
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(IncomeDetailFragment.newInstance(1))));
            }
        });
        initRecyclerView();
    }

    /**
     * Must run after the views are bound and detailType is set, since both the divider style and
     * the adapter depend on it.
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Type 2 rows are separated by 10dp transparent gaps; all other types get a thin gray
        // 0.5dp line.
        if (detailType == 2) {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                    .color(getResources().getColor(R.color.transparent))
                    .sizeResId(R.dimen.dp_10)
                    .build());
        } else {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                    .color(getResources().getColor(R.color.color_gray_eb))
                    .sizeResId(R.dimen.dp_0_5)
                    .build());
        }
        incomeShareAdapter = new IncomeShareAdapter(null);
        mAdapter = new IncomeAdapter(null);
        // Each adapter gets its own empty layout in the RecyclerView's parent; only the attached
        // adapter ever shows its one.
        incomeShareAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setEmptyView(R.layout.layout_empty_qz, (ViewGroup) mRecyclerView.getParent());
        if (detailType == 2) {
            mRecyclerView.setAdapter(incomeShareAdapter);
        } else {
            mRecyclerView.setAdapter(mAdapter);
        }
        // The first page loads with type 0, the same path that pull-to-refresh takes.
        requestData(0);
        getSytj();
    }

    /**
     * type 0 means refresh and type 1 means load more. The page changes before the request, so the
     * request uses the new value: page 3 becomes 4 on load-more, or 1 on refresh. Each request
     * asks for 20 items for the current detailType.
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils
                .createApi(MemberApi.class)
                .getEarningsDetail(detailType, 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<EarningsDetail>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The callback can arrive after the fragment is destroyed; returning here
                        // keeps it from touching released views.
                        if (hasDestroy()) {
                            return;
                        }
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                // Undoes the earlier increment so the next load-more asks for the
                                // same page again: a failing page 4 drops back to 3, and the retry
                                // requests 4.
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(List<EarningsDetail> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page clears the active adapter so its empty layout
                        // appears. An empty load-more keeps the rows already shown and only shows
                        // the no-more toast.
                        if (data == null || CheckUtils.isEmpty(data)) {
                            switch (type) {
                                case 0:
                                    if (detailType == 2) {
                                        incomeShareAdapter.setNewData(null);
                                    } else {
                                        mAdapter.setNewData(null);
                                    }
                                    break;
                                case 1:
                                    ToastUtils.showShort(R.string.nomore);
                                    break;
                            }
                            return;
                        }
                        // This detailType check must match the one in initRecyclerView, so data
                        // reaches the adapter actually attached to the list. Refresh replaces the
                        // rows and load-more appends them.
                        if (detailType == 2) {
                            switch (type) {
                                case 0:
                                    incomeShareAdapter.setNewData(data);
                                    break;
                                case 1:
                                    incomeShareAdapter.addData(data);
                                    break;
                            }
                        } else {
                            switch (type) {
                                case 0:
                                    mAdapter.setNewData(data);
                                    break;
                                case 1:
                                    mAdapter.addData(data);
                                    break;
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


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_share_eward;
    }


    /**
     * Fetches the summary totals once and writes the one that matches detailType into income. For
     * types 0 and 4 no case matches, so the amount set from the arguments stays.
     */
    private void getSytj() {
        RxHttpUtils
                .createApi(MemberApi.class)
                .getSytj()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SYTJ>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(SYTJ data) {
                        if (hasDestroy()) {
                            return;
                        }
                        switch (detailType) {
                            case 1:
                                income.setText("¥" + data.getQz());
                                break;
                            // The share total goes to income, and its two parts, getFx and
                            // getCbjl, go to the fxjl and cbjl labels after their text prefixes.
                            case 2:
                                income.setText("¥" + data.getFxcb());
                                fxjl.setText("分享奖励：¥" + data.getFx());
                                cbjl.setText("宣传收益：¥" + data.getCbjl());
                                break;
                            case 3:
                                income.setText("¥" + data.getHb());
                                break;
                        }
                    }
                });
    }


}
