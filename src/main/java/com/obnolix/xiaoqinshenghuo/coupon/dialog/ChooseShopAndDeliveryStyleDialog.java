/*
 * Runs a bottom dialog where the user picks a store, a delivery mode (pickup or delivery) and then
 * either a pickup date or an address, and passes these choices to a listener. convertView reads
 * the arguments and wires the views, and onActivityCreated then fills the goods list through
 * requestData. The store picker and the address picker (or getAddress) each fill half of the
 * shopID/addrID pair. Once both are set, a shipping-price request runs on one of two endpoints,
 * chosen by isBickpackList, and sets the shipping text and shippingPrice. Confirm checks the shown
 * texts against the placeholder prompts before calling the listener and dismissing.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.GiftPackGoodsAdapter2;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

public class ChooseShopAndDeliveryStyleDialog extends BaseNiceDialog {
    private TextView shopName;
    private TextView styleContent;
    private TextView shipping;
    private RadioGroup deliveryStyle;
    private RadioButton deliveryStyleZiti;
    private RadioButton deliveryStylePeisong;
    private GiftPackGoodsAdapter2 giftPackGoodsAdapter;
    /**
     * -1 means "not chosen yet". The store picker, the address picker and getAddress only request
     * a shipping price once both shopID and addrID differ from -1.
     */
    private int shopID = -1;
    private int addrID = -1;
    private String addrName;
    private int packID;
    /**
     * Set from the isXiugai argument. When true, prices come from getShippingMoeny2 instead of
     * getShippingMoeny.
     */
    private boolean isBickpackList = false;
    /**
     * Static, so it holds the Activity from the most recent newInstance call, shared by every
     * instance. It is cleared when the dialog is destroyed; the pickers use the current Activity.
     */
    private static Activity mContext;

    /**
     * The ids and the flag go into the Bundle, and the Activity goes into the static field. For
     * example, newInstance(act, 2, 15, true) gives index 2, packID 15 and isBickpackList true once
     * convertView reads them.
     */
    public static ChooseShopAndDeliveryStyleDialog newInstance(Activity context, int index, int goodsID, boolean isXiugai) {
        ChooseShopAndDeliveryStyleDialog mDialog = new ChooseShopAndDeliveryStyleDialog();
        mContext = context;
        Bundle bundle = new Bundle();
        bundle.putInt("id", goodsID);
        bundle.putBoolean("isBickpackList", isXiugai);
        bundle.putInt("index", index);
        mDialog.setArguments(bundle);
        return mDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requestData depends on convertView having already copied index and packID from the
        // arguments. While index is still -1, no goods request is sent.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the shared field no longer holds the Activity after this
        // dialog is gone.
        mContext = null;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_choose_shop_delivery;
    }

    /**
     * Stays -1 unless an index argument is read. A negative index makes requestData skip the goods
     * request.
     */
    private int index = -1;

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // requireNonNull throws if the dialog was built without arguments, so instances need to
        // come from newInstance.
        isBickpackList = Objects.requireNonNull(getArguments()).getBoolean("isBickpackList");
        packID = Objects.requireNonNull(getArguments()).getInt("id");
        index = Objects.requireNonNull(getArguments()).getInt("index");
        // Created here, before requestData's callback calls setNewData on it.
        giftPackGoodsAdapter = new GiftPackGoodsAdapter2();
        shopName = holder.getView(R.id.shop_name);
        styleContent = holder.getView(R.id.style_content);
        shipping = holder.getView(R.id.shipping);
        deliveryStyle = holder.getView(R.id.delivery_style);
        deliveryStyleZiti = holder.getView(R.id.ziti);
        deliveryStylePeisong = holder.getView(R.id.peisong);
        ImageView close = holder.getView(R.id.close);
        close.setOnClickListener(v -> {
            dismiss();
        });
        LinearLayout chooseShop = holder.getView(R.id.choose_shop);
        chooseShop.setOnClickListener(v -> {
            selectedShopDialog();
        });
        RecyclerView recyclerView = holder.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(giftPackGoodsAdapter);
        LinearLayout linearLayout = holder.getView(R.id.layout_delivery_style);
        // The same row does two things depending on deliveryType. With 0 it opens the date picker.
        // Otherwise it opens the address picker, but only after a store is chosen, because a
        // shipping price needs both ids.
        linearLayout.setOnClickListener(v -> {
            if (deliveryType == 0) {
                selectedDateDialog();
            } else {
                if (shopID == -1) {
                    ToastUtils.showToast("请先选择门店");
                    return;
                }
                selectedAddressDialog();
            }
        });
        // Each mode switch resets styleContent to that mode's prompt. The confirm handler compares
        // against these exact strings to detect that no date or address was picked, so both places
        // must change together.
        deliveryStyle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == deliveryStyleZiti.getId()) {
                styleContent.setText("选择自提时间");
                deliveryType = 0;
                LinearLayout layoutShipping = holder.getView(R.id.shipping_layout);
                layoutShipping.setVisibility(View.GONE);
            } else if (checkedId == deliveryStylePeisong.getId()) {
                // The callback drops its result when deliveryType is no longer 1, so an address
                // list that arrives after switching back to pickup does not overwrite the date
                // prompt.
                getAddress();
                styleContent.setText("添加收货地址");
                deliveryType = 1;
                LinearLayout layoutShipping = holder.getView(R.id.shipping_layout);
                layoutShipping.setVisibility(View.VISIBLE);
            }
            LinearLayout linearLayout2 = holder.getView(R.id.layout_delivery_style);
            linearLayout2.setVisibility(View.VISIBLE);
        });
        RoundTextView rbInsertPhone = holder.getView(R.id.sure);
        rbInsertPhone.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (operatingSuccessListenter != null) {
                    if (!deliveryStyleZiti.isChecked() && !deliveryStylePeisong.isChecked()) {
                        ToastUtils.showToast("请选择配送方式");
                        return;
                    } else {
                        // The store check works because shopName stays empty until the store
                        // picker sets it.
                        if (TextUtils.isEmpty(shopName.getText().toString())) {
                            ToastUtils.showToast("请选择门店");
                            return;
                        }
                    }
                    if (deliveryStyleZiti.isChecked()) {
                        if (styleContent.getText().toString().equals("选择自提时间")) {
                            ToastUtils.showToast("请选择自提时间");
                            return;
                        }
                    }
                    if (deliveryStylePeisong.isChecked()) {
                        if (styleContent.getText().toString().equals("添加收货地址")) {
                            ToastUtils.showToast("请选择配送地址");
                            return;
                        }
                    }
                    // Only the mode string differs between the two calls. addrID, addrName and
                    // shippingPrice are passed in both, with whatever values they currently hold.
                    if (deliveryType == 0) {
                        operatingSuccessListenter.onSuccess(shopID, shopName.getText().toString(), addrID, addrName, shippingPrice, styleContent.getText().toString(), "self");
                    } else {
                        operatingSuccessListenter.onSuccess(shopID, shopName.getText().toString(), addrID, addrName, shippingPrice, styleContent.getText().toString(), "deliver");
                    }

                    dismiss();
                }
            }
        });
    }

    private OnOperatingSuccessListenter operatingSuccessListenter;
    /**
     * Stays 0 until a shipping request succeeds. A missing key in the response also resets it to
     * 0.
     */
    private double shippingPrice;
    /**
     * 0 is pickup and 1 is delivery. It defaults to 0 before any radio button is checked.
     */
    private int deliveryType;

    public void setResultListener(OnOperatingSuccessListenter operatingSuccessListenter) {
        this.operatingSuccessListenter = operatingSuccessListenter;
    }

    private void selectedShopDialog() {
        ShopDialog shopDialog = ShopDialog.newInstance(getActivity(), packID);
        shopDialog.setGravity(Gravity.BOTTOM)
                .setOutCancel(false)
                .show(getFragmentManager());
        shopDialog.setSelectShopListenter((shopName, shopID, remark) -> {
            // The label joins the store name and its remark with no separator.
            this.shopName.setText(shopName + remark);
            this.shopID = shopID;
            // The price depends on both store and address. Choosing a store first only records it,
            // and the price is fetched later when the address arrives.
            if (this.addrID != -1) {
                if (isBickpackList) {
                    getShippingMoeny2();
                } else {
                    getShippingMoeny();
                }
            }
        });
    }

    private void selectedDateDialog() {
        DateDialog dateDialog = DateDialog.newInstance(getActivity());
        dateDialog.setGravity(Gravity.BOTTOM)
                .setOutCancel(false)
                .show(getFragmentManager());
        dateDialog.setSelectDateListenter(date -> {
            // Replacing the prompt with the date is what lets confirm pass the pickup check.
            ChooseShopAndDeliveryStyleDialog.this.styleContent.setText(date);
        });
    }

    private void selectedAddressDialog() {
        AddressListDialog addressListDialog = AddressListDialog.newInstance(getActivity());
        addressListDialog.setGravity(Gravity.BOTTOM)
                .setOutCancel(false)
                .show(getFragmentManager());
        addressListDialog.setSelectAddressListenter(address -> {
            // Two different strings are built here. styleContent shows name, mobile, a line break
            // and the full address, while addrName joins province, city, county and the recipient
            // name. Unlike getAddress, empty parts are not replaced with "".
            ChooseShopAndDeliveryStyleDialog.this.styleContent.setText(address.getName() + "    " + address.getMobile() + "\n" + address.getProvince() + address.getCity() + address.getCounty() + address.getAddr());
            ChooseShopAndDeliveryStyleDialog.this.addrName = address.getProvince() + address.getCity() + address.getCounty() + address.getName();
            ChooseShopAndDeliveryStyleDialog.this.addrID = address.getAddr_id();
            // Sends the chosen address id to the server as the delivery address. Both outcomes are
            // ignored, and the price request below does not wait for this call.
            ApiHelper.getMallApi().setDeliverAddress(addrID)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<ResponseBody>() {
                        @Override
                        protected void onError(String errorMsg) {

                        }

                        @Override
                        protected void onSuccess(ResponseBody o) {

                        }
                    });
            // Same rule as in the store picker: the price is fetched only once the other id is
            // known.
            if (ChooseShopAndDeliveryStyleDialog.this.shopID != -1) {
                if (isBickpackList) {
                    getShippingMoeny2();
                } else {
                    getShippingMoeny();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getShippingMoeny() {
        // The response maps shop ids as strings to prices. For example, with shopID 7 the key "7"
        // mapping to "12.50" shows "12.50" and sets shippingPrice to 12.5. With no such key,
        // "0.00" and 0 are used. On error, the previous values stay.
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftShippingPrice(packID, shopID, addrID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Map<String, String>>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Map<String, String> data) {
                        if (data.containsKey(String.valueOf(shopID))) {
                            shipping.setText(data.get(String.valueOf(shopID)));
                            // The text is shown before parsing, and a value that isn't a number
                            // makes Double.valueOf throw.
                            shippingPrice = Double.valueOf(data.get(String.valueOf(shopID)));
                        } else {
                            shipping.setText("0.00");
                            shippingPrice = 0;
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getShippingMoeny2() {
        // Same handling as getShippingMoeny. Only the endpoint differs, and isBickpackList chooses
        // it.
        RxHttpUtils
                .createApi(GiftsApi.class)
                .getGiftShippingPrice2(packID, shopID, addrID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Map<String, String>>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Map<String, String> data) {
                        if (data.containsKey(String.valueOf(shopID))) {
                            shipping.setText(data.get(String.valueOf(shopID)));
                            shippingPrice = Double.valueOf(data.get(String.valueOf(shopID)));
                        } else {
                            shipping.setText("0.00");
                            shippingPrice = 0;
                        }
                    }
                });
    }

    /**
     * Preselects the user's default address when delivery is chosen, so the user need not open the
     * picker.
     */
    private void getAddress() {
        RxHttpUtils
                .createApi(MemberApi.class)
                .getAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<Address>>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<Address> data) {
                        // A null or empty list leaves the address prompt in place, and confirm
                        // then asks the user to pick an address.
                        if (data == null || data.size() <= 0) {
                            return;
                        }
                        if (deliveryType != 1) {
                            return;
                        }
                        // Fill in the default address
                        for (int i = 0; i < data.size(); i++) {
                            // Only the first address whose def_addr is "1" is used, and the loop
                            // returns right after it. With no default, nothing changes.
                            if (data.get(i).getDef_addr().equals("1")) {
                                String province = "";
                                // Empty or null province, city and county become "", so the shown
                                // text never contains "null" for them.
                                if (!TextUtils.isEmpty(data.get(i).getProvince())) {
                                    province = data.get(i).getProvince();
                                }
                                String city = "";
                                if (!TextUtils.isEmpty(data.get(i).getCity())) {
                                    city = data.get(i).getCity();
                                }
                                String county = "";
                                if (!TextUtils.isEmpty(data.get(i).getCounty())) {
                                    county = data.get(i).getCounty();
                                }
                                ChooseShopAndDeliveryStyleDialog.this.styleContent.setText(data.get(i).getName() + "    " + data.get(i).getMobile() + "\n" + province + city + county + data.get(i).getAddr());
                                ChooseShopAndDeliveryStyleDialog.this.addrName = province + city + county + data.get(i).getName();
                                ChooseShopAndDeliveryStyleDialog.this.addrID = data.get(i).getAddr_id();
                                // A default address alone does not trigger pricing. The price
                                // request waits until a store has been chosen.
                                if (ChooseShopAndDeliveryStyleDialog.this.shopID != -1) {
                                    if (isBickpackList) {
                                        getShippingMoeny2();
                                    } else {
                                        getShippingMoeny();
                                    }
                                }
                                return;
                            }
                        }
                    }
                });

    }

    /**
     * Loads the goods shown in the dialog's list, keyed by index and packID.
     */
    private void requestData() {
        if (index > -1) {
            RxHttpUtils.createApi(GiftsApi.class)
                    .getJiamengLibao(index, packID)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<List<JMGoods>>() {
                        @Override
                        protected void onError(String errorMsg) {

                        }

                        @Override
                        protected void onSuccess(List<JMGoods> data) {
                            if (data != null && data.size() > 0) {
                                // Only the first returned entry's goods are shown. A null or empty
                                // response leaves the list unchanged, and errors are ignored.
                                giftPackGoodsAdapter.setNewData(data.get(0).getGoods());
                            }
                        }
                    });
        }
    }


}
