/*
 * Lists the coupons returned by getMyCoupon, 20 per page, with pull-to-refresh and load-more. It
 * also shows the new_coupon badge when getCanCoupon reports a count above zero. init reads the
 * status argument, then starts the list load and the badge check; the two requests run
 * independently. Tapping a coupon or the coupon_center button opens CouponDetailFragment or
 * CouponCenterFragment, but only through a parent fragment that is a CouponCenterFragment. Opening
 * the coupon center while the badge is showing also sends clearNotifi.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.CouponAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.ActionBarEx;

/**
 * 我的优惠列表（卡包）
 */
public class CouponFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Changed only by a non-empty page, which shows layoutData and hides layoutRecommend.
     */
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView mRecyclerViewRecommend;
    @BindView(R.id.toolbar)
    ActionBarEx toolbar;
    @BindView(R.id.new_coupon)
    TextView new_coupon;

    private CouponAdapter mAdapter;
    /**
     * One-based number of the last page requested. A refresh resets it to 1, a load-more advances
     * it, and a failed load-more steps it back.
     */
    private int page = 1;


    /**
     * Coupons of every page loaded since the last refresh. The click handler reads it by adapter
     * position.
     */
    private List<Coupon.DataDTO> couponList = new ArrayList<>();

    /**
     * Read from the arguments in init. A value of 1 hides the toolbar; any other value, including
     * the default 0, keeps it.
     */
    private int status = 0;

    public static CouponFragment newInstance(int status) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon;
    }

    /**
     * This must stay true, or receiveEvent never runs and event REFRESH_MY_COUPON no longer reloads the list.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws when the fragment was created without arguments, so instances must
        // come from newInstance.
        status = Objects.requireNonNull(getArguments()).getInt("status");
        if (1 == status) {
            toolbar.setVisibility(View.GONE);
        }
        initRecyclerView();
        // The badge check runs alongside the list request, and neither waits for the other.
        getCanCoupon();
    }

    @Override
    protected void initTitleBar() {
        // The superclass setup runs first, before the buttons are looked up inside the toolbar's
        // title bar.
        super.initTitleBar();
        FrameLayout titleBar = toolbar.getTitleBar();
        titleBar.findViewById(R.id.ibtn_toolbar_left).setOnClickListener(v -> pop());
        titleBar.findViewById(R.id.coupon_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearNotication is sent only while the badge is visible, so taps after the badge
                // is hidden do not send it again. The badge is hidden in both cases.
                if (new_coupon.getVisibility() == View.VISIBLE) {
                    clearNotication();
                }
                new_coupon.setVisibility(View.GONE);
                // Without a CouponCenterFragment parent, the tap only hides the badge.
                if (getParentFragment() instanceof CouponCenterFragment) {
                    ((CouponCenterFragment) getParentFragment()).start(CouponCenterFragment.newInstance(false));
                }
            }
        });
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CouponAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // CouponDetailFragment.init writes the same type again from this coupon. The
                // one-argument newInstance used here shows the validity line.
                CouponStants.applicableContent = couponList.get(position).getType();
                if (getParentFragment() instanceof CouponCenterFragment) {
                    ((CouponCenterFragment) getParentFragment()).start(CouponDetailFragment.newInstance(couponList.get(position)));
                }
            }
        });

    }

    /**
     * @param type 0:下拉刷新  1:加载更多
     */
    private void requestData(int type) {
        // Type 0 restarts at page 1; any other value advances the page, so page 2 becomes 3 before
        // the request.
        if (type == 0) {
            page = 1;
        } else {
            ++page;
        }
        // Asks for 20 coupons of the current page. Both callbacks return early once hasDestroy
        // reports true, so they skip views of a destroyed fragment.
        RxHttpUtils.createApi(GiftsApi.class).getMyCoupon(20, page).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Coupon>() {

            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                    return;
                }
                switch (type) {
                    case 0:
                        mRefreshLayout.finishRefresh();
                        break;
                    case 1:
                        // Stepping back means a failed load-more from page 3 to 4 returns page to
                        // 3, and the next attempt asks for page 4 again.
                        --page;
                        mRefreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onSuccess(Coupon data) {
                if (hasDestroy()) {
                    return;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // An empty refresh clears the list so the empty view appears, and it leaves
                // layoutData and layoutRecommend unchanged. An empty load-more keeps the shown
                // coupons and only shows a no-more toast.
                if (data == null || CheckUtils.isEmpty(data.getData())) {
                    if (type == 0) {
                        couponList.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }
                } else {
                    layoutData.setVisibility(View.VISIBLE);
                    layoutRecommend.setVisibility(View.GONE);
                    if (type == 0) {
                        couponList.clear();
                        couponList.addAll(data.getData());
                        mAdapter.setNewData(couponList);
                    } else {
                        couponList.addAll(data.getData());
                        // The adapter is given couponList itself, the same list the click handler
                        // reads by position.
                        mAdapter.setNewData(couponList);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(1);
    }


    private void getCanCoupon() {
        // Errors are ignored here, so a failed check leaves the badge as it was.
        RxHttpUtils.createApi(GiftsApi.class).getCanCoupon().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Integer>() {

            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(Integer data) {
                if (hasDestroy()) {
                    return;
                }
                // A count of 3 shows the badge; a count of 0 or below hides it.
                if (data > 0) {
                    new_coupon.setVisibility(View.VISIBLE);
                } else {
                    new_coupon.setVisibility(View.GONE);
                }
            }
        });
    }


    private void clearNotication() {
        // Both callbacks are empty, so the result is not shown to the user. The caller has already
        // hidden the badge in either case.
        RxHttpUtils.createApi(GiftsApi.class).clearNotifi("dlj_coupon").compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Object>() {

            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(Object data) {

            }
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        // The base handling runs first. Any event code other than REFRESH_MY_COUPON is left to it.
        super.receiveEvent(event);
        // Event code REFRESH_MY_COUPON reloads the list from page 1.
        if (event.getCode() == EventCode.REFRESH_MY_COUPON) {
            requestData(0);
        }
    }
}
