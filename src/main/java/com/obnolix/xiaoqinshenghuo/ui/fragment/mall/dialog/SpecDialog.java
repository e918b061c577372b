/*
 * Loads the stores that apply to a given id from GiftsApi, using the saved latitude and longitude,
 * and lists each store as its name plus a distance in km on a wheel. On confirm it gives the
 * chosen store's name, id and distance text to OnSelectedShopListenter. CouponStants.isLibaoShop
 * chooses between the getShop and getShop2 requests. Both fill storeList with labels and
 * storeListData with the matching Store objects in the same order, preselect the first store and
 * swap the adapter on the UI thread. The wheel listener reads storeListData by index, so the two
 * lists must stay aligned. setSelectShopListenter must be called before confirm.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog;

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

public class SpecDialog extends BaseNiceDialog {
    private OnSelectedShopListenter onSelectedShopListenter;
    /**
     * Id read from the arguments and sent as the first parameter of both store requests.
     */
    private int gidtpackID;
    /**
     * Wheel labels, one for each entry of storeListData at the same index.
     */
    private List<String> storeList = new ArrayList<>();
    private List<Store> storeListData = new ArrayList<>();
    /**
     * The selected values start from the first loaded store and change with the wheel. Before any
     * load they are null, 0 and null when passed on.
     */
    private String selectedShopName;
    private int selectedShopID;
    private ArrayWheelAdapter mAdapter;
    /**
     * Set by newInstance and taken again from the host Activity in convertView. It is
     * used for the location prefs and for posting to the UI thread.
     */
    private Activity mContext;
    private WheelView wheelView;
    /**
     * Text such as "(…km)": the store's distance is divided by 1000.0 and formatted by
     * ProjectUtils.initPrice.
     */
    private String distance;

    public static SpecDialog newInstance(Activity context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SpecDialog fragment = new SpecDialog();
        fragment.mContext = context;
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSelectShopListenter(OnSelectedShopListenter selectedShopListenter) {
        this.onSelectedShopListenter = selectedShopListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_dialog_spec;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mContext = getActivity();
        gidtpackID = Objects.requireNonNull(getArguments()).getInt("id");

        wheelView = holder.getView(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(getResources().getColor(R.color.color_agree));
        wheelView.setTextColorOut(getResources().getColor(R.color.color_black_33));

        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is used on storeListData, so it depends on the wheel adapter having
                // been built from the matching storeList.
                selectedShopName = storeListData.get(index).getShop_name();
                selectedShopID = storeListData.get(index).getShop_id();
                distance = "(" + ProjectUtils.initPrice(storeListData.get(index).getDistance() / 1000.0) + "km)";
            }
        });
        ImageView back = holder.getView(R.id.back);
        back.setOnClickListener(v -> dismiss());
        TextView sure = holder.getView(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever was last selected, or the first store if the wheel was never
                // moved.
                onSelectedShopListenter.onSuccess(selectedShopName, selectedShopID, distance);
                dismiss();
            }
        });
        // Starts empty, so the wheel shows nothing until a request succeeds and replaces the
        // adapter.
        mAdapter = new ArrayWheelAdapter<>(storeList);
        wheelView.setAdapter(mAdapter);
        // This static flag decides which endpoint provides the store list.
        if (CouponStants.isLibaoShop) {
            getShop();
        } else {
            getShop2();

        }

    }

    /**
     * Sends the id and the saved coordinates. A non-empty result rebuilds both lists and
     * preselects the first store, while an empty or null result shows a toast and closes the
     * dialog. An error does nothing, so the dialog stays open with whatever the wheel already
     * shows.
     */
    private void getShop() {
        RxHttpUtils.createApi(GiftsApi.class)
                .getGiftTypeShop(gidtpackID, SPUtils.getFloatSharePre(mContext, "latitude"), SPUtils.getFloatSharePre(mContext, "longitude"))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<List<Store>>() {
            @Override
            protected void onSuccess(List<Store> data) {
                if (data != null && data.size() > 0) {
                    // Both lists are cleared before refilling, so a repeated load does not append
                    // duplicates.
                    storeList.clear();
                    storeListData.clear();
                    storeListData.addAll(data);
                    selectedShopName = storeListData.get(0).getShop_name();
                    selectedShopID = storeListData.get(0).getShop_id();
                    distance = "(" + ProjectUtils.initPrice(storeListData.get(0).getDistance() / 1000.0) + "km)";
                    for (int i = 0; i < data.size(); i++) {
                        storeList.add(data.get(i).getShop_name() + "(" + ProjectUtils.initPrice(data.get(i).getDistance() / 1000.0) + "km)");
                    }
                    // The lists are filled first; the new adapter is then set on the UI thread
                    // through the host Activity.
                    mContext.runOnUiThread(() -> {
                        mAdapter = new ArrayWheelAdapter<>(storeList);
                        wheelView.setAdapter(mAdapter);
                    });

                } else {
                    ToastUtils.showShort("暂无可适用门店");
                    dismiss();
                }
            }

            @Override
            protected void onError(String errorMsg) {
            }
        });
    }

    /**
     * Works the same as getShop against getGiftTypeShop2, except that an error closes the dialog.
     */
    private void getShop2() {
        RxHttpUtils.createApi(GiftsApi.class)
                .getGiftTypeShop2(gidtpackID, SPUtils.getFloatSharePre(mContext, "latitude"), SPUtils.getFloatSharePre(mContext, "longitude"))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<List<Store>>() {
            @Override
            protected void onSuccess(List<Store> data) {
                if (data != null && data.size() > 0) {
                    storeList.clear();
                    storeListData.clear();
                    storeListData.addAll(data);
                    selectedShopName = storeListData.get(0).getShop_name();
                    selectedShopID = storeListData.get(0).getShop_id();
                    // Reads data.get(0), which is the same Store that was just added as
                    // storeListData.get(0).
                    distance = "(" + ProjectUtils.initPrice(data.get(0).getDistance() / 1000.0) + "km)";
                    for (int i = 0; i < data.size(); i++) {
                        storeList.add(data.get(i).getShop_name() + "(" + ProjectUtils.initPrice(data.get(i).getDistance() / 1000.0) + "km)");
                    }
                    mContext.runOnUiThread(() -> {
                        mAdapter = new ArrayWheelAdapter<>(storeList);
                        wheelView.setAdapter(mAdapter);
                    });
                } else {
                    ToastUtils.showShort("暂无可适用门店");
                    dismiss();
                }
            }

            @Override
            protected void onError(String errorMsg) {
                dismiss();
            }
        });
    }
}
