/*
 * Lets the user pick one cancellation reason for an order and submit it. init reads the order
 * number and position from the arguments, sets up a single-choice list and fetches the reason
 * strings, each wrapped as an unchecked CancelData row. Tapping a row unchecks every row, checks
 * that one and remembers its name. Pressing the cancel button sends the order number with the
 * chosen reason, and on success shows a toast, broadcasts CANCEL_ORDER and pops this screen.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.CancelOrderAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.model.CancelData;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 取消订单
 */
public class CancelOrderFagment extends BaseFragment {

    private CancelOrderAdapter mAdapter;
    private List<CancelData> cancelDataList = new ArrayList<>();
    /**
     * Name of the selected reason; null until a row is tapped, and cancelOrder refuses to submit
     * while it is empty.
     */
    private String reson;
    private int position;
    private String orderSN;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Both values go into the arguments bundle, which init requires to exist.
     */
    public static CancelOrderFagment newInstance(String orderSN, int position) {
        CancelOrderFagment fagment = new CancelOrderFagment();
        Bundle args = new Bundle();
        args.putString("orderSN", orderSN);
        args.putInt("position", position);
        fagment.setArguments(args);
        return fagment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cancel_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // requireNonNull throws if the fragment was created without arguments, so it has to be
        // built through newInstance.
        orderSN = Objects.requireNonNull(getArguments()).getString("orderSN");
        position = Objects.requireNonNull(getArguments()).getInt("position");
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new CancelOrderAdapter(null);
        // The empty view shows until the reason list arrives, and stays if it never does.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Unchecking every row first keeps at most one reason checked; for example,
                // tapping row 2 after row 0 leaves only row 2 checked and reson set to row 2's
                // name.
                for (int i = 0; i < cancelDataList.size(); i++)
                    cancelDataList.get(i).setCheck(false);

                reson = cancelDataList.get(position).getName();
                cancelDataList.get(position).setCheck(true);

                // A full refresh is used because two rows, the old choice and the new one, may
                // have changed.
                mAdapter.notifyDataSetChanged();

            }

        });
        getCancelReason();
    }

    private void getCancelReason() {
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getCancelReason()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        // Skips all list work if the fragment was destroyed before the response
                        // arrived.
                        if (hasDestroy()) {
                            return;
                        }

                        // A null or empty response leaves any earlier list as it was; otherwise
                        // the list is rebuilt with every reason unchecked.
                        if (data != null && data.size() > 0) {
                            cancelDataList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                CancelData cancelData = new CancelData();
                                cancelData.setName(data.get(i));
                                cancelData.setCheck(false);
                                cancelDataList.add(cancelData);
                            }
                            mAdapter.setNewData(cancelDataList);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    private void cancelOrder() {
        // TextUtils.isEmpty covers both null, when nothing has been tapped yet, and an empty
        // reason name.
        if (TextUtils.isEmpty(reson)) {
            ToastUtils.showToast("请选择取消原因");
            return;
        }

        RxHttpUtils.createApi(GiftsApi.class)
                .cancelOrderV2(orderSN, reson, "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    // Failures show nothing to the user, and the screen stays open so the button
                    // can be pressed again.
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (hasDestroy()) {
                            return;
                        }

                        ToastUtils.showToast("订单已取消");
                        // The event is sent before pop so that other screens learn the order was
                        // cancelled.
                        EventBusUtil.sendEvent(new Event<>(EventCode.CANCEL_ORDER));
                        pop();
                    }
                });
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        // Only the cancel button is bound to this handler.
        switch (view.getId()) {
            case R.id.cancel:
                cancelOrder();
                break;
        }
    }
}
