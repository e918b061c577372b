/*
 * Shows the items a gift pack can be used for, loaded page by page from the server, and lets the
 * user redeem the pack by creating an order. init reads the pack from the arguments, sets the
 * validity text and the title from the pack, then initRecyclerView wires the refresh and load-more
 * callbacks and loads the first page. requestData keeps the page counter and applicableGoodsList
 * in step with the adapter. The use button opens one of two dialogs depending on shop_type. Each
 * dialog's result is written into static CouponStants fields, which createOrder then reads to
 * build a PayOrder; on success an event opens the payment page.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ApplicableOtherAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedJMListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseShopAndDeliveryStyleDialog;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.JiamengDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.BigpackContentOther;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.coupon.model.PayOrder;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * The fragment is its own refresh and load-more listener, so SmartRefreshLayout calls onRefresh
 * and onLoadMore here.
 */
public class ApplicableOtherFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    ActionBarCommon toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.use_time)
    TextView useTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.use_layout)
    LinearLayout useLayout;

    /**
     * 1-based index of the last page requested; requestData resets or advances it before the call,
     * and a failed load-more steps it back.
     */
    private int page=1;
    private ApplicableOtherAdapter mAdapter;
    private BigPack.DataDTO bigPackData;
    /**
     * Backing list handed to the adapter; click handlers index into it by adapter position, so it
     * must hold the same items the adapter shows.
     */
    private List<BigpackContentOther.DataDTO> applicableGoodsList=new ArrayList<>();

    /**
     * The pack travels as a Serializable under "dataDTO" and is read back in init, where
     * requireNonNull throws if the fragment was created without arguments.
     */
    public static ApplicableOtherFragment newInstance(BigPack.DataDTO dataDTO) {
        ApplicableOtherFragment bigPackFragment = new ApplicableOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataDTO", dataDTO);
        bigPackFragment.setArguments(bundle);
        return bigPackFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_applicable_goods;
    }

    @OnClick({R.id.use})
    public void onClick(View view) {
        if (view.getId() == R.id.use) {
            // shop_type 0 goes through a shop and delivery chooser; any other value goes through
            // JiamengDialog, which returns a list of goods that createOrder turns into one
            // shipping entry per item.
            if(bigPackData.getShop_type()==0){
                ChooseShopAndDeliveryStyleDialog chooseShopAndDeliveryStyleDialog = ChooseShopAndDeliveryStyleDialog.newInstance(_mActivity,-1,
                        bigPackData.getId(),true);
                chooseShopAndDeliveryStyleDialog.setOutCancel(false).setGravity(Gravity.BOTTOM).show(getFragmentManager());

                chooseShopAndDeliveryStyleDialog.setResultListener(new OnOperatingSuccessListenter() {
                    @Override
                    public void onSuccess(int shopid, String shopname, int addrid, String addrname, double shipping, String zitiTime, String deliveryType) {
                        // Results go into static CouponStants fields because createOrder takes no
                        // parameters and reads them from there.
                        CouponStants.shopid=shopid;
                        CouponStants.shopname=shopname;
                        CouponStants.addrid=addrid;
                        CouponStants.addrname=addrname;
                        CouponStants.shipping=shipping;
                        CouponStants.deliveryType=deliveryType;
                        CouponStants.zitiTime=zitiTime;
                        // Clearing jmGoodsList is what sends createOrder down the single-shop
                        // branch; a list left over from an earlier JiamengDialog selection would
                        // otherwise be used instead.
                        CouponStants.jmGoodsList.clear();
                        createOrder();

                    }
                });


            }else{

                JiamengDialog jiamengDialog = JiamengDialog.newInstance(_mActivity,CouponStants.selsetedlibaoIndex,
                        bigPackData.getId(),true,bigPackData.getGift_id());
                jiamengDialog.setOutCancel(false).setGravity(Gravity.BOTTOM).show(getFragmentManager());
                jiamengDialog.setSelectedSuccessListenter(new OnSelectedJMListenter() {
                    @Override
                    public void onSuccess(List<JMGoods> applicableGoods, int addrid, double shipping) {
                        CouponStants.jmAddrid=addrid;
                        // Clear before addAll so the list holds only this selection. If the dialog
                        // returns an empty list, createOrder takes the single-shop branch and uses
                        // whatever the shop fields currently hold.
                        CouponStants.jmGoodsList.clear();
                        CouponStants.shipping=shipping;
                        CouponStants.jmGoodsList.addAll(applicableGoods);
                        createOrder();

                    }
                });
            }

        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        useLayout.setVisibility(View.GONE);
        bigPackData= (BigPack.DataDTO) Objects.requireNonNull(getArguments()).getSerializable("dataDTO");
        if(MyApplication.isNotMyGiftpack){
            useTime.setText("大礼包有效期:"+bigPackData.getDay()+"天");
        }else{
            useTime.setText("大礼包有效期至:"+bigPackData.getEnd_time());
        }

        MyApplication.isNotMyGiftpack=false;

        // Gift types 0 to 4 set the title and intro text; any other value leaves both as the
        // layout defines them.
        switch (bigPackData.getGift_type()){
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
            case 4:
                toolbar.getTitleTextView().setText("适用服务");
                content.setText("以下为大礼包适用的服务:");
                break;


        }
        initRecyclerView();
    }


    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        //设置 Adapter
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new ApplicableOtherAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);

        // Type 0 loads page 1 and replaces the list, the same path a pull-to-refresh takes.
        requestData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For gift type 2 a tap opens the list of stores for that item; other types are
                // routed by CouponUtils.goFragment using the gift type. A null sku_id is passed as
                // 0 in both paths.
                if(bigPackData.getGift_type()==2){
                    start(AvailableStoresFragment.newInstance(
                            bigPackData.getGift_id(), applicableGoodsList.get(position).getGoods_id(),applicableGoodsList.get(position).getSku_id()==null? 0:applicableGoodsList.get(position).getSku_id(),0));

                }else{
                    CouponUtils.goFragment(ApplicableOtherFragment.this,bigPackData.getGift_type(),applicableGoodsList.get(position).getGoods_id(),
                            applicableGoodsList.get(position).getSku_id()==null? 0:applicableGoodsList.get(position).getSku_id());

                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child-view clicks act only for packs with shop_type 0 and gift_type 2; for any
                // other combination they do nothing.
                if(bigPackData.getShop_type()==0&&bigPackData.getGift_type()==2){
                    start(AvailableStoresFragment.newInstance( bigPackData.getGift_id(), applicableGoodsList.get(position).getGoods_id(),applicableGoodsList.get(position).getSku_id()==null? 0:applicableGoodsList.get(position).getSku_id(),0));
                }
            }
        });

    }
    /**
     * type 0 is a refresh and type 1 is a load-more. Example: after pages 1 and 2 have loaded,
     * page is 2; load-more sets it to 3, and if that call fails onError steps it back to 2, so the
     * next attempt asks for page 3 again.
     */
    private void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        // Requests 20 items per page for the pack's gift_id.
        RxHttpUtils.createApi(GiftsApi.class).getBigpackOtherContent(bigPackData.getGift_id(),20,page)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<BigpackContentOther>() {
            @Override
            protected void onError(String errorMsg) {
                // The response can arrive after the view is gone, so bound views are not touched
                // then.
                if (hasDestroy()) {
                    return;
                }
                if (type == 0) {
                    mRefreshLayout.finishRefresh();
                } else if (type == 1) {
                    page--;
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            protected void onSuccess(BigpackContentOther data) {
                if (hasDestroy()) {
                    return;
                }
                // Both indicators are finished regardless of type, so whichever one was started is
                // stopped.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // An empty first page clears the list and the adapter so the empty view shows; an
                // empty later page keeps what is shown and only toasts that there is no more.
                if (data==null
                        || CheckUtils.isEmpty(data.getData())) {
                    if (type == 0) {
                        applicableGoodsList.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }
                    return;
                }
                if (type == 0) {
                    applicableGoodsList.clear();
                    applicableGoodsList.addAll(data.getData());
                    // The same list instance is passed on every load, so the adapter always shows
                    // the full accumulated list.
                    mAdapter.setNewData(applicableGoodsList);
                } else {
                    applicableGoodsList.addAll(data.getData());
                    mAdapter.setNewData(applicableGoodsList);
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

    /**
     * Builds the order from CouponStants. A non-empty jmGoodsList uses jmAddrid and one shipping
     * entry per item, built from its seller id, shipping type and ziti time; for example, three
     * items give three entries. Otherwise a single entry is built from shopid, deliveryType and
     * zitiTime, and addrid is used.
     */
    private void createOrder(){
        PayOrder payOrder = new PayOrder();
        payOrder.setId( bigPackData.getId());

        List<PayOrder.ShippingTypesDTO> shippingTypesDTOList=new ArrayList<>();

        if(CouponStants.jmGoodsList.size()>0){
            payOrder.setAddress_id(CouponStants.jmAddrid);
            for(int i=0;i<CouponStants.jmGoodsList.size();i++){
                PayOrder.ShippingTypesDTO shippingTypesDTO = new PayOrder.ShippingTypesDTO();
                shippingTypesDTO.setShop_id(CouponStants.jmGoodsList.get(i).getSeller_id());
                shippingTypesDTO.setType(CouponStants.jmGoodsList.get(i).getShipping_type());
                shippingTypesDTO.setSelf_time(CouponStants.jmGoodsList.get(i).getZitiTime());
                shippingTypesDTOList.add(shippingTypesDTO);
            }

        }else{
            payOrder.setAddress_id(CouponStants.addrid);
            PayOrder.ShippingTypesDTO shippingTypesDTO = new PayOrder.ShippingTypesDTO();
            shippingTypesDTO.setShop_id(CouponStants.shopid);
            shippingTypesDTO.setType(CouponStants.deliveryType);
            shippingTypesDTO.setSelf_time(CouponStants.zitiTime);
            shippingTypesDTOList.add(shippingTypesDTO);
        }

        payOrder.setShipping_types(shippingTypesDTOList);


        // The progress dialog is dismissed in both callbacks, except when the view has already
        // been destroyed.
        mDialog.show();
        RxHttpUtils.createApi(GiftsApi.class).useBigpack(payOrder).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<DataModel>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showShort("创单失败");
                if(hasDestroy()){
                    return;
                }
                mDialog.dismiss();
            }
            @Override
            protected void onSuccess(DataModel data) {
                if(hasDestroy()){
                    return;
                }
                mDialog.dismiss();
                // With data, a pay URL is built from the total price, the first order's sn, the
                // trade sn and the coupon and point prices, plus fixed arguments, and a
                // START_FRAGMENT_IN_MAIN event asks the main screen to open it in
                // StoreHtmlFragment. With null data, a toast says the order was created and needs
                // no payment.
                if (data!= null) {
                    EventBusUtil.sendEvent
                            (new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                    new StartBrotherEvent(StoreHtmlFragment.newInstance(ProjectUtils.formatPayUrl(String.valueOf(data.getPrice_detail().getTotal_price()), data.getOrder_list().get(0).getSn(),data.getTrade_sn(),"TRADE","7", String.valueOf(data.getPrice_detail().getCoupon_price()), String.valueOf(data.getPrice_detail().getPoint_price()),"礼包")
                                    )))
                            );
                } else {
                    com.allen.library.utils.ToastUtils.showToast("创单成功,不用支付");

                }
            }
        });
    }
}
