/*
 * Shows the activities, parks, drinks or goods that a voucher or gift pack applies to, in a paged
 * pull-to-refresh list. init reads the pack id and kind from the arguments, sets up the list and
 * starts its first page load, then fetches the pack detail. The detail call fills packType,
 * shopType and the dates, and initData turns them into the title, the intro text and the validity
 * line. List pages and the detail arrive independently, and the click handlers read packType and
 * shopType at click time to decide where to navigate.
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
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ApplicableOtherAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftCoupon;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 适用商品
 */
public class ApplicableFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.content)
    TextView content;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.use_layout)
    LinearLayout useLayout;
    /**
     * Inside requestData a parameter of the same name hides this field, so there it means the
     * request mode, not the pack kind.
     */
    private int type;  // 2代表代金券 非2代表大礼包
    private int packID;
    /**
     * Page number sent with each list request: reset to 1 on refresh, raised by one before each
     * load-more, and lowered back if that load-more fails.
     */
    private int page = 1;
    private ApplicableOtherAdapter mAdapter;
    /**
     * The click handlers index this list by adapter position, so it must stay in step with what
     * the adapter shows.
     */
    private List<BigpackContentOther.DataDTO> applicableGoodsList = new ArrayList<>();
    /**
     * Pack kind from the detail response; initData labels 0 as activities, 1 as parks, 2 as drinks
     * and 3 as goods. It stays 0 until the detail arrives.
     */
    private int packType;
    private int shopType;
    private String startTime;
    private String endTime;
    private String day;  // 有效期天数

    /**
     * This is where the arguments are set. init requires them and throws NullPointerException when
     * the fragment was built without them.
     */
    public static ApplicableFragment newInstance(int packID, int type) {
        ApplicableFragment fragment = new ApplicableFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("packID", packID);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_applicable_goods;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        useLayout.setVisibility(View.GONE);
        // Fails fast when no arguments were supplied, instead of failing later on getInt.
        Objects.requireNonNull(getArguments());
        type = getArguments().getInt("type");
        Objects.requireNonNull(getArguments());
        packID = getArguments().getInt("packID");
        // The first list page is requested here, before the detail call and independently of it,
        // so rows can appear while packType is still 0.
        initRecyclerView();
        if (type == 2) {
            getCouponDetail();
        } else {
            getGiftpackDetail();
        }
    }



    /***
     * 初始化数据
     */
     private void initData() {
        if (type == 2) {
            // For type 2 the line shows a start-to-end range; gift packs show either a day count
            // or an end date, depending on the static flag.
            useTime.setText("大礼包有效期:" + startTime + "-" + endTime);
        } else {
            // The static flag is set outside this fragment. When it is true, the validity is shown
            // as a length in days from day; otherwise it is shown as an end date.
            if (MyApplication.isNotMyGiftpack) {
                useTime.setText("大礼包有效期:" + day + "天");
            }else{
                useTime.setText("大礼包有效期至:" + endTime);
            }
        }
        // The flag is cleared after one use, so the next screen that reads it sees false unless
        // something sets it again.
        MyApplication.isNotMyGiftpack = false;

         // Any packType outside 0 to 3 leaves the toolbar title and the intro text as they were.
         switch (packType) {
            case 0:
                toolbar.getTitleTextView().setText("适用活动");
                content.setText("以下为大礼包适用的活动:");
                break;

            case 1:
                toolbar.getTitleTextView().setText("适用乐园");
                content.setText("以下为大礼包适用的乐园:");

                break;
            case 2:
                toolbar.getTitleTextView().setText("适用饮品");
                content.setText("以下为大礼包适用的饮品:");

                break;

            case 3:
                toolbar.getTitleTextView().setText("适用商品");
                content.setText("以下为大礼包适用的商品:");

                break;
        }

    }



    /***
     * 获取代金券详情
     */
    private void getCouponDetail() {
        // The result fills the same fields as the gift-pack call except day, then redraws the
        // header through initData. Errors are ignored, which leaves the header as laid out.
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getCouponDetails(packID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftCoupon>() {
                    @Override
                    protected void onSuccess(GiftCoupon data) {
                        // Stops before touching any view once the fragment reports it has been
                        // destroyed.
                        if (hasDestroy()) return;
                        packType = data.getType();
                        shopType = data.getShop_type();
                        startTime = data.getStart_time();
                        endTime = data.getEnd_time();
                        initData();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /***
     * 获取大礼包详情
     */
    private void getGiftpackDetail() {
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftpackDetails(packID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftCoupon>() {
                    @Override
                    protected void onSuccess(GiftCoupon data) {
                        if (hasDestroy()) return;
                        packType = data.getType();
                        shopType = data.getShop_type();
                        startTime = data.getStart_time();
                        endTime = data.getEnd_time();
                        // Only the gift-pack detail supplies day, which is used when the validity
                        // is shown as a day count.
                        day = data.getDay();
                        initData();

                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /***
     * 初始化Recyclerview
     */
    private void initRecyclerView() {

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter starts with no data. The empty view is attached to the RecyclerView's parent
        // and stands in while the list has no items.
        mAdapter = new ApplicableOtherAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        requestData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drinks open the store list for the tapped row's goods and SKU. Every other kind
                // is handed to CouponUtils.goFragment together with the current packType.
                if (packType == 2) {
                    start(AvailableStoresFragment.newInstance(packID,
                            applicableGoodsList.get(position).getGoods_id(),
                            applicableGoodsList.get(position).getSku_id(), 0));
                } else {
                    CouponUtils.goFragment(ApplicableFragment.this, packType,

                            applicableGoodsList.get(position).getGoods_id(),
                            applicableGoodsList.get(position).getSku_id());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks act only when shopType is 0 and the pack is drinks; they then open
                // the same store list as a row click.
                if (shopType != 0) {
                } else {
                    if (packType == 2) {
                        start(AvailableStoresFragment.newInstance(packID,
                                applicableGoodsList.get(position).getGoods_id(),
                                applicableGoodsList.get(position).getSku_id(), 0));
                    }
                }
            }
        });
    }
    /**
     * Mode 0 reloads from page 1 and replaces the list; mode 1 fetches the next page of 20 and
     * appends it. Example: after a refresh page is 1 and load-more asks for page 2. If that fails,
     * page drops back to 1, so the next load-more asks for page 2 again.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page += 1;
        }
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getBigpackOtherContent(packID,20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BigpackContentOther>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page -= 1;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }
                    @Override
                    protected void onSuccess(BigpackContentOther data) {
                        if (hasDestroy()) return;

                        // Both indicators are closed, whichever action started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty refresh clears the list so the empty view shows. An empty
                        // load-more keeps the current rows and only shows the no-more toast.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                applicableGoodsList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        } else {
                            if (type == 0) {
                                applicableGoodsList.clear();
                                applicableGoodsList.addAll(data.getData());
                                // The adapter is given applicableGoodsList after every change, so
                                // the positions passed to the click handlers line up with it.
                                mAdapter.setNewData(applicableGoodsList);
                            } else {
                                applicableGoodsList.addAll(data.getData());
                                mAdapter.setNewData(applicableGoodsList);
                            }

                        }
                    }
                });
    }

    /**
     * 刷新回调
     *
     * @param refreshLayout smart
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(0);
    }

    /**
     * 上拉加载 回调
     *
     * @param refreshLayout smart
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Mode 1 advances page before the request is sent; requestData rolls it back if the
        // request fails.
        requestData(1);
    }
}
