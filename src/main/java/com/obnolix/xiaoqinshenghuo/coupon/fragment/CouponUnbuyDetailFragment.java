/*
 * Shows the items a single coupon applies to, in two network steps. init reads the pack id from
 * the arguments and fetches the coupon's details. Only when those arrive does it fill the header
 * (validity period, title and intro line), store the coupon type in a shared static field and set
 * up the list, because the list's first page request needs the coupon id from that detail. The
 * list then pages 20 rows at a time through requestData, driven by pull-to-refresh and load-more.
 * A tap on a row hands the coupon type and the row's goods and SKU ids to CouponUtils.goFragment.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ApplicableOtherAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftCoupon;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Acts as its own refresh and load-more listener, so both gestures end up in requestData with mode
 * 0 or 1.
 */
public class CouponUnbuyDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.use_layout)
    LinearLayout useLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ApplicableOtherAdapter mAdapter;
    /**
     * Number of the last page requested, starting at 1. A refresh resets it, each load-more raises
     * it, and it is lowered again only when a load-more fails.
     */
    private int page = 1;
    /**
     * Stays null until getCouponDetail succeeds. requestData and the item click both read it,
     * which is why the list is set up only after that call.
     */
    private GiftCoupon giftCoupon;
    /**
     * Read from the arguments in init. Inside requestData the name type refers to that method's
     * parameter, not to this field.
     */
    private int type, packID;
    /**
     * Rows shown in the list. Item clicks index into it by adapter position, so it must hold the
     * rows last given to the adapter.
     */
    private List<BigpackContentOther.DataDTO> couponList = new ArrayList<>();
    private int packType;
    /**
     * Copied from the coupon detail and joined into the validity text when the time limit is on.
     */
    private String startTime, endTime;
    private int shopType;

    public static CouponUnbuyDetailFragment newInstance(int packId, int type) {
        CouponUnbuyDetailFragment fragment = new CouponUnbuyDetailFragment();
        Bundle args = new Bundle();
        args.putInt("packID", packId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_applicable_goods;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        useLayout.setVisibility(View.GONE);
        type = getArguments().getInt("type");
        packID = getArguments().getInt("packID");
        // Everything else, including the list setup, waits for this request to succeed; if it
        // fails, the header and the list are left unset.
        getCouponDetail();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // Starts with no data, so the empty view below shows until a page arrives, and again when
        // a first page comes back empty.
        mAdapter = new ApplicableOtherAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // First page load. giftCoupon is already set here because this method runs only from the
        // detail success callback.
        requestData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the row from couponList at the tapped position and the coupon type from
                // the loaded detail.
                CouponUtils.goFragment(CouponUnbuyDetailFragment.this, giftCoupon.getType(), couponList.get(position).getGoods_id(), couponList.get(position).getSku_id());
            }
        });
    }

    private void getCouponDetail() {
        RxHttpUtils.createApi(GiftsApi.class)
                .getCouponDetails(packID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftCoupon>() {
                    @Override
                    protected void onSuccess(GiftCoupon model) {
                        // Drops the result if the fragment was destroyed while the request was in
                        // flight, since its views can no longer be used.
                        if (hasDestroy()) {
                            return;
                        }
                        // Written to a shared static field as well as to packType, before
                        // initRecyclerView, so it holds this coupon's type by the time any row can
                        // be tapped.
                        CouponStants.applicableContent = model.getType();
                        giftCoupon = model;
                        packType = model.getType();
                        shopType = model.getShop_type();
                        startTime = model.getStart_time();
                        endTime = model.getEnd_time();
                        // initData has to run after the assignments above, because it reads
                        // startTime, endTime and packType.
                        initData(model);
                        initRecyclerView();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    private void initData(GiftCoupon model) {
        // Only a time limit of exactly 1 shows the start-end range. Null or any other value shows
        // the long-term text. For example, with a limit of 1 and times A and B, the label ends in
        // "A-B".
        if (model.getTime_limit() != null && model.getTime_limit() == 1) {
            useTime.setText("优惠券有效期:" + startTime + "-" + endTime);
        } else {
            useTime.setText("优惠券有效期:" + "长期有效");
        }
        // Types 0 to 4 each set a matching toolbar title and intro line. Any other type leaves
        // both as the layout defines them.
        switch (packType) {
            //适用内容
            case 0:
                toolbar.getTitleTextView().setText("适用活动");
                content.setText("以下为优惠券适用的活动:");
                break;
            case 1:
                toolbar.getTitleTextView().setText("适用乐园");
                content.setText("以下为优惠券适用的乐园:");
                break;
            case 2:
                toolbar.getTitleTextView().setText("适用饮品");
                content.setText("以下为优惠券适用的饮品:");
                break;
            case 3:
                toolbar.getTitleTextView().setText("适用服务");
                content.setText("以下为优惠券适用的服务:");
                break;
            case 4:
                toolbar.getTitleTextView().setText("适用商品");
                content.setText("以下为优惠券适用的商品:");
                break;

        }
    }

    /**
     * Mode 0 reloads from page 1 and replaces the rows; any other mode fetches the next page and
     * appends. For example, after a refresh and two load-mores, page is 3 and the list holds up to
     * 60 rows.
     */
    private void requestData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Asks for 20 rows of the current page, using the coupon id from the loaded detail.
        RxHttpUtils.createApi(GiftsApi.class)
                .getCouponDetail(giftCoupon.getCoupon_id(), 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BigpackContentOther>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed load-more gives its page back, so after a failure on page 4 the
                        // next load-more asks for page 4 again. This runs before the destroy
                        // check, so the counter is corrected even when no UI work follows.
                        if (type != 0) {
                            page--;
                        }
                        if (hasDestroy()) {
                            return;
                        }
                        // Ends only the indicator of the gesture that started this request.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                mRefreshLayout.finishLoadMore();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(BigpackContentOther model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // On success both indicators are ended, whichever mode ran.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page clears the rows so the empty view shows. An empty
                        // later page only shows the no-more toast, and page keeps its increment.
                        if (model == null || CheckUtils.isEmpty(model.getData())) {
                            switch (type) {
                                case 0:
                                    couponList.clear();
                                    mAdapter.setNewData(null);
                                    break;
                                default:
                                    ToastUtils.showShort(R.string.nomore);
                                    break;
                            }
                            return;
                        }
                        // A refresh replaces the rows and a load-more appends to them; either way
                        // the same list is then handed to the adapter.
                        if (type == 0) {
                            couponList.clear();
                            couponList.addAll(model.getData());
                        } else {
                            couponList.addAll(model.getData());
                        }
                        mAdapter.setNewData(couponList);
                    }

                });
    }

    /**
     * Load-more maps to mode 1 of requestData and refresh to mode 0.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }
}
