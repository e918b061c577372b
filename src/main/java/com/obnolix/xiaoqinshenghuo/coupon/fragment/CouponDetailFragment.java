/*
 * Shows one coupon's validity period and a paged list of the items it applies to, loaded 20 per
 * page by coupon id. newInstance packs the coupon and a showDate flag into the arguments. init
 * reads them, sets the header texts by coupon type, and stores that type in
 * CouponStants.applicableContent. It then calls initRecyclerView, which wires pull-to-refresh and
 * load-more and starts the first load. requestData and the item click handler share page and
 * couponList: each response resets or extends couponList, and a tap opens the screen for the
 * couponList item at that position, chosen by coupon type.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ApplicableOtherAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 优惠券详情(我的券中的详情)
 */
public class CouponDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.use_layout)
    LinearLayout useLayout;

    /**
     * Read from the arguments in init. requestData uses its coupon id and the click handler uses
     * its type, so init must run before either of them.
     */
    private Coupon.DataDTO couponDTO;

    private ApplicableOtherAdapter mAdapter;
    /**
     * One-based number of the last page requested. A refresh resets it to 1 and a load-more
     * advances it before the request is sent.
     */
    private int page = 1;
    /**
     * Items of every page loaded since the last refresh, in response order. The click handler
     * indexes it by adapter position.
     */
    private List<BigpackContentOther.DataDTO> couponList = new ArrayList<>();

    public static CouponDetailFragment newInstance(Coupon.DataDTO dto) {
        // Defaults showDate to true, so the validity line is shown.
        return newInstance(dto, true);
    }

    public static CouponDetailFragment newInstance(Coupon.DataDTO dto, boolean showDate) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle args = new Bundle();
        // The keys "couponDTO" and "showDate" must match the ones init reads back.
        args.putSerializable("couponDTO", dto);
        args.putBoolean("showDate", showDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_applicable_goods;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The use_layout section of this layout stays hidden on this screen.
        useLayout.setVisibility(View.GONE);
        couponDTO = (Coupon.DataDTO) Objects.requireNonNull(getArguments()).getSerializable("couponDTO");
        // Only a time_limit of exactly 1 shows a start-end range; null or any other value, such as
        // 0, reads as long-term validity. The null test comes first, so the comparison with 1
        // never unboxes null.
        if (couponDTO.getTime_limit() == null || couponDTO.getTime_limit() != 1) {
            useTime.setText("优惠券有效期:长期有效");
        } else {
            useTime.setText("优惠券有效期:" + couponDTO.getStart_time() + "-" + couponDTO.getEnd_time());
        }
        // A missing flag counts as true. INVISIBLE, unlike GONE, keeps the line's space, so the
        // views below it do not shift.
        if (getArguments().getBoolean("showDate",true)){
            useTime.setVisibility(View.VISIBLE);
        }else {
            useTime.setVisibility(View.INVISIBLE);
        }
        // Set before the switch. A type outside 0 to 4 matches no case and leaves the title and
        // caption as the layout defines them.
        CouponStants.applicableContent = couponDTO.getType();
        switch (couponDTO.getType()) {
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
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data. The empty view is attached to the RecyclerView's parent
        // and is shown while the list has no items.
        mAdapter = new ApplicableOtherAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        // The first load is made as a refresh, so it starts at page 1.
        requestData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 2 opens the available stores for this coupon and the item's goods and sku
                // ids, passing 1 as the last argument. Type 3 opens the service with the item's
                // goods id, and type 4 opens the goods page with goods and sku ids as strings. Any
                // other type, such as 0 or 1, goes through CouponUtils.goCouponFragment.
                if (couponDTO.getType() == 2) {//飲品
                    start(AvailableStoresFragment.newInstance(couponDTO.getCoupon_id(), couponList.get(position).getGoods_id(),couponList.get(position).getSku_id(),1));
                } else if (couponDTO.getType() == 3) {//跳轉到服務詳情
                    start(ServiceInfoFragment.Companion.newInstance(couponList.get(position).getGoods_id() + ""));
                } else if (couponDTO.getType() == 4) {//跳轉到商品詳情
                    start(GoodsInfoFragment.Companion.newInstance(couponList.get(position).getGoods_id() + "",couponList.get(position).getSku_id() + ""));
                } else {
                    CouponUtils.goCouponFragment(CouponDetailFragment.this, couponDTO.getType(), couponList.get(position).getGoods_id());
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
        // Asks for 20 items of the current page for this coupon. Both callbacks return early once
        // hasDestroy reports true, so they never touch views of a destroyed fragment.
        RxHttpUtils.createApi(GiftsApi.class).getCouponDetail(couponDTO.getCoupon_id(), 20, page).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<BigpackContentOther>() {

            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                    return;
                }
                // A failed load-more steps page back. For example, from page 3 a failure at page 4
                // returns page to 3, and the next attempt asks for page 4 again. A failed refresh
                // leaves page at 1.
                switch (type) {
                    case 0:
                        mRefreshLayout.finishRefresh();
                        break;
                    case 1:
                        --page;
                        mRefreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onSuccess(BigpackContentOther data) {
                if (hasDestroy()) {
                    return;
                }
                // Both indicators are finished here because the same observer serves refreshes and
                // load-mores.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // An empty refresh clears the list so the empty view appears. An empty load-more
                // keeps the items already shown and only shows a no-more toast.
                if (data == null || CheckUtils.isEmpty(data.getData())) {
                    if (type == 0) {
                        couponList.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }
                } else {
                    if (type == 0) {
                        couponList.clear();
                        couponList.addAll(data.getData());
                    } else {
                        couponList.addAll(data.getData());
                    }
                    // The adapter is given couponList itself, the same list the click handler
                    // reads by position.
                    mAdapter.setNewData(couponList);
                }
            }
        });
    }

    /**
     * Pull-down maps to requestData type 0 and load-more maps to type 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(1);
    }
}
