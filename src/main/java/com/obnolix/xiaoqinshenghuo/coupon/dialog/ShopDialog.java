/*
 * Shows a store picker for one gift package: it loads nearby stores from one of two endpoints,
 * lists them as "name(distance km)" in a wheel, and hands the chosen store to a listener when the
 * user confirms. convertView reads the package id from the arguments, sets up the wheel and both
 * buttons, attaches an adapter over the still-empty label list, then starts the load. A non-empty
 * result refills two index-aligned lists, preselects the first store, and swaps a new adapter in
 * on the UI thread. An empty or null result shows a toast and closes the dialog; a failed request
 * closes it silently.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedShopListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Store;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * function:选择门店弹窗
 */
public class ShopDialog extends BaseNiceDialog {
    private Activity mContext;

    private ArrayWheelAdapter mAdapter;
    /**
     * Wheel labels; entry i describes storeListData entry i, because the wheel index is used
     * directly on storeListData.
     */
    private List<String> storeList = new ArrayList<>();
    /**
     * Store records behind the labels, replaced as a whole on each successful load.
     */
    private List<Store> storeListData = new ArrayList<>();
    private WheelView wheelView;

    /**
     * Package id taken from the "id" argument in convertView and sent as the first query parameter
     * to either endpoint.
     */
    private int gidtpackID;

    /**
     * Shared by the wheel callback and the loaders: preset to the first store after a successful
     * load, then overwritten on each wheel selection; until a load succeeds they keep their
     * defaults (0 and null).
     */
    private int selectedShopID;//选定的门店id
    private String selectedShopName;//选定的门店名字
    private String distance;//选定的距离

    /**
     * Must be set through setSelectShopListenter before the confirm button is tapped, since
     * onClick calls it directly.
     */
    private OnSelectedShopListenter onSelectedShopListenter;


    /**
     * Stores the activity on this instance; convertView refreshes it from the host. The
     * loaders use it for preferences and to post the adapter swap; the id travels in the arguments
     * for convertView.
     */
    public static ShopDialog newInstance(Activity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ShopDialog equityDialog = new ShopDialog();
        equityDialog.mContext = activity;
        equityDialog.setArguments(bundle);
        return equityDialog;
    }

    public void setSelectShopListenter(OnSelectedShopListenter selectShopListenter) {
        onSelectedShopListenter = selectShopListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_choose_shop;
    }


    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // requireNonNull throws if the dialog was built without arguments, so it has to be created
        // through newInstance.
        gidtpackID = Objects.requireNonNull(getArguments()).getInt("id");
        // Re-read from the host activity because the field set in newInstance does not survive the
        // framework re-creating the fragment.
        mContext = getActivity();
        wheelView = holder.getView(R.id.wheelview);
        //设置不可循环滚动
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelView.setTextColorOut(getResources().getColor(R.color.color_black_33));
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                //拿到选定的门店信息
                selectedShopName = storeListData.get(i).getShop_name();
                selectedShopID = storeListData.get(i).getShop_id();
                // The raw distance is divided by 1000 before formatting, so 1500 becomes "(" +
                // initPrice(1.5) + "km)".
                distance = "(" + ProjectUtils.initPrice(storeListData.get(i).getDistance() / 1000.0) + "km)";

            }
        });
        //返回
        ((ImageView)holder.getView(R.id.back)).setOnClickListener(view -> dismiss());
        //确定
        ((TextView)holder.getView(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听
                onSelectedShopListenter.onSuccess(selectedShopName, selectedShopID, distance);
                dismiss();
            }
        });

        //adapter
        mAdapter = new ArrayWheelAdapter(storeList);
        wheelView.setAdapter(mAdapter);
        // The global flag only picks the endpoint; both loaders send the same parameters and
        // handle the result the same way.
        if (CouponStants.isLibaoShop) {
            getShop();//拿到门店
        } else {
            getShop2();
        }

    }

    private void getShop() {
        //拿到数据
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftTypeShop(
                        gidtpackID,
                        SPUtils.getFloatSharePre(mContext, "latitude"),
                        SPUtils.getFloatSharePre(mContext, "longitude"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<Store>>() {
                    @Override
                    protected void onSuccess(List<Store> stores) {
                        // A null or empty list goes to the else branch, which shows a toast and
                        // closes the dialog instead of showing an empty wheel.
                        if (stores!=null&&stores.size()>0) {
                            // Both lists are cleared together, so a repeat load neither duplicates
                            // entries nor breaks the index alignment between labels and stores.
                            storeList.clear();
                            storeListData.clear();
                            storeListData.addAll(stores);
                            //第一个默认
                            selectedShopName = storeListData.get(0).getShop_name();
                            selectedShopID = storeListData.get(0).getShop_id();
                            distance = "(" + ProjectUtils.initPrice(storeListData.get(0).getDistance() / 1000.0) + "km)";
                            for (int i = 0; i < stores.size(); i++) {
                                // For each store the label is its name followed by the same km
                                // suffix as distance, for example a name plus "(" + initPrice(2.0)
                                // + "km)" for a distance of 2000.
                                storeList.add(stores.get(i).getShop_name() + "(" + ProjectUtils.initPrice(stores.get(i).getDistance().doubleValue() / 1000.0) + "km)");
                            }
                            //数据刷新
                            mContext.runOnUiThread(() -> {
                                mAdapter = new ArrayWheelAdapter(storeList);
                                wheelView.setAdapter(mAdapter);
                            });
                        }else {
                            ToastUtils.showShort("暂无可适用门店");
                            ShopDialog.this.dismiss();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // The error message is ignored and the dialog just closes.
                        ShopDialog.this.dismiss();
                    }
                });
    }

    private void getShop2() {
        //拿到数据
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftTypeShop2(
                        gidtpackID,
                        SPUtils.getFloatSharePre(mContext, "latitude"),
                        SPUtils.getFloatSharePre(mContext, "longitude"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<Store>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // As in getShop, a failed request here closes the dialog, without a
                        // toast.
                        ShopDialog.this.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<Store> stores) {
                        if (stores!=null&&stores.size()>0) {
                            storeList.clear();
                            storeListData.clear();
                            storeListData.addAll(stores);
                            //第一个默认
                            selectedShopName = storeListData.get(0).getShop_name();
                            selectedShopID = storeListData.get(0).getShop_id();
                            // Reads stores.get(0), which is the same object as
                            // storeListData.get(0) right after addAll.
                            distance = "(" + ProjectUtils.initPrice(stores.get(0).getDistance() / 1000.0) + "km)";
                            for (int i = 0; i < stores.size(); i++) {
                                storeList.add(stores.get(i).getShop_name() + "(" + ProjectUtils.initPrice(stores.get(i).getDistance().doubleValue() / 1000.0) + "km)");
                            }
                            //数据刷新
                            mContext.runOnUiThread(() -> {
                                mAdapter = new ArrayWheelAdapter(storeList);
                                wheelView.setAdapter(mAdapter);
                            });
                        }else {
                            ToastUtils.showShort("暂无可适用门店");
                            ShopDialog.this.dismiss();
                        }
                    }
                });
    }
}
