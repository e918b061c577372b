/*
 * Bottom dialog where the buyer picks pickup or delivery, a delivery address and coupons for a
 * buy-now order of one SKU, then hands the address, freight and total discount back through
 * Callback. On open, convertView reads the arguments, wires the views and calls queryCoupons to
 * load the coupons the server applies automatically. Choosing delivery loads the default address
 * via getAddress, and any address, default or picked in AddressListDialog, goes through
 * queryTransferFree to price the freight. Each radio click also reports the chosen method to the
 * server via setDeliver, and the coupon picker is a SingleTaskActivity started for result with
 * request code 1. Every async callback checks onDestroyView first so a late response never touches
 * a dismissed view.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.model.mall.TransferFreeEntity;
import com.obnolix.xiaoqinshenghuo.model.service.ServerAutoCouponEntity;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTask;
import com.obnolix.xiaoqinshenghuo.ui.activity.SingleTaskActivity;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseShopAndDeliveryStyleDialog2 extends BaseNiceDialog {

    /**
     * Set through setCallback; while it is null the sure button does nothing at all, not even
     * dismiss.
     */
    private Callback callback;
    private TextView shopName;
    private RadioGroup deliveryStyle;
    private RadioButton deliveryStyleZiti;
    private RadioButton deliveryStylePeisong;
    private TextView shipping;
    private TextView styleContent;
    private String packID;
    private String skuId;
    private String shopId;
    private int num;
    private double amount;
    /**
     * Freight from the last queryTransferFree response; set to 0 when no freight is needed or the
     * request fails.
     */
    private double shippingPrice;
    /**
     * Sum of coupon_price over the coupons list, recomputed whenever that list is replaced.
     */
    private double discountAmount = 0;
    /**
     * Null until a default address is loaded or one is picked; cleared again when the freight
     * request fails.
     */
    private Address address;
    private int deliveryType;//0:自提 1：配送
    /**
     * Shared by queryCoupons and onActivityResult, which replace it, and by the choose_shop click,
     * which sends its mc_ids to the coupon picker.
     */
    private final ArrayList<Coupon.DataDTO> coupons = new ArrayList<>();
    /**
     * Set in onDestroyView and checked first in every network and dialog callback, so responses
     * arriving after teardown are dropped.
     */
    private boolean onDestroyView = false;

    /**
     * The bundle keys here must match the ones convertView reads back.
     */
    public static ChooseShopAndDeliveryStyleDialog2 newInstance(String packID,String skuId,String shopId,int num,double amount) {
        Bundle args = new Bundle();
        args.putString("id", packID);
        args.putString("skuId", skuId);
        args.putString("shopId", shopId);
        args.putDouble("amount", amount);
        args.putInt("num", num);
        ChooseShopAndDeliveryStyleDialog2 f = new ChooseShopAndDeliveryStyleDialog2();
        f.setArguments(args);
        return f;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_choose_shop_delivery2;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        packID = getArguments().getString("id");
        skuId = getArguments().getString("skuId");
        shopId = getArguments().getString("shopId");
        amount = getArguments().getDouble("amount");
        num = getArguments().getInt("num");
        shopName = (TextView) holder.getView(R.id.shop_name);
        styleContent = (TextView) holder.getView(R.id.style_content);
        shipping = (TextView) holder.getView(R.id.shipping);
        deliveryStyle = (RadioGroup) holder.getView(R.id.delivery_style);
        deliveryStyleZiti = (RadioButton) holder.getView(R.id.ziti);
        deliveryStylePeisong = (RadioButton) holder.getView(R.id.peisong);
        holder.getView(R.id.close).setOnClickListener(v -> dismiss());
        holder.getView(R.id.choose_shop).setOnClickListener(v -> {
            // In delivery mode the coupon picker is blocked until an address exists.
            if(deliveryType==1&& address==null){
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // Joins the current coupon ids with commas, e.g. ids 7 and 9 give "7,9"; an empty list
            // gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < coupons.size(); i++) {
                sb.append(coupons.get(i).getMc_id());
                if (i < coupons.size() - 1) {
                    sb.append(",");
                }
            }
            // The second value concatenates a double, so shop "s1" with amount 99 sends "s1|99.0";
            // request code 1 is the one onActivityResult accepts.
            startActivityForResult(new Intent(getActivity(), SingleTaskActivity.class)
                    .putExtra("data", new SingleTask(12,packID, shopId + "|" + amount, 0,sb.toString())), 1);

        });
        holder.getView(R.id.layout_delivery_style).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only delivery mode opens the address picker; in pickup mode the row is also
                // hidden.
                if(deliveryType!=0){
                    //选择地址
                    selectedAddressDialog();
                }
            }
        });
        deliveryStyle.findViewById(R.id.ziti).setOnClickListener(view -> {
            // Pickup hides the address and freight rows and sets deliveryType to 0 before
            // setDeliver, so the server is told "self".
            styleContent.setText("");
            clear();
            holder.getView(R.id.layout_delivery_style).setVisibility(View.GONE);
            deliveryType = 0;
            holder.getView(R.id.shipping_layout).setVisibility(View.GONE);
            setDeliver();
        });
        deliveryStyle.findViewById(R.id.peisong).setOnClickListener(view ->{
            // getAddress is asynchronous; its callback checks deliveryType when the response
            // arrives, so switching back to pickup in the meantime discards the loaded address.
            getAddress();
            clear();
            // This placeholder text doubles as the "no address yet" marker that the sure button
            // compares against, so the literal must stay identical here, in the freight error path
            // and in that check.
            styleContent.setText("添加收货地址");
            deliveryType = 1;
            holder.getView(R.id.shipping_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.layout_delivery_style).setVisibility(View.VISIBLE);
            setDeliver();

        });

        deliveryStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        holder.getView(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Confirmation needs a checked method, and delivery also needs the address
                    // text to differ from the placeholder.
                    if (!deliveryStyleZiti.isChecked() && !deliveryStylePeisong.isChecked()) {
                        ToastUtils.showToast("请选择配送方式");
                        return;
                    }
                    if(deliveryStylePeisong.isChecked()){
                        if(styleContent.getText().toString().equals("添加收货地址")){
                            ToastUtils.showToast("请选择配送地址");
                            return;
                        }
                    }
                    // Address may be null for pickup; shippingPrice and discountAmount are
                    // whatever the last responses left.
                    callback.run(address, shippingPrice, discountAmount);
                    dismiss();
                }
            }
        });
        // Runs on each convertView, so the coupon list starts from the server's automatic choice.
        queryCoupons();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void selectedDateDialog() {
        DateDialog dialog = DateDialog.newInstance(getActivity());
        dialog.setGravity(Gravity.BOTTOM).setOutCancel(false).show(getFragmentManager());
        dialog.setSelectDateListenter(date -> styleContent.setText(date));
    }

    /**
     * A picked address replaces the text and the address field, then freight is re-priced for it.
     */
    private void selectedAddressDialog() {
        AddressListDialog dialog = AddressListDialog.newInstance(getActivity());
        dialog.setGravity(Gravity.BOTTOM).setOutCancel(false).show(getFragmentManager());
        dialog.setSelectAddressListenter(new OnSelectedAddressListenter() {
            @Override
            public void onSuccess(Address addrBean) {
                if (onDestroyView) {
                    return;
                }
                styleContent.setText(addrBean.getName() + "    " + addrBean.getMobile() + "\n" + addrBean.getProvince() + addrBean.getCity() + addrBean.getCounty() + addrBean.getAddr());
                address = addrBean;
                queryTransferFree();
            }
        });
    }


    /**
     * Sends two independent requests: one prices freight for this pack, address and quantity, the
     * other stores the address on the server with its result ignored. Does nothing while address
     * is null.
     */
    private void queryTransferFree() {
        if (address != null) {
            ApiHelper.getMallApi().queryTransferFree(packID, address.getAddr_id(),num).compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<TransferFreeEntity>() {
                        @Override
                        protected void onSuccess(TransferFreeEntity data) {
                            if (onDestroyView) {
                                return;
                            }
                            // needFreight of 1 shows and stores the returned price; any other
                            // value means no freight and 0.
                            if (data.getNeedFreight() == 1) {
                                shipping.setText("￥" + data.getFreightPrice());
                                shippingPrice = data.getFreightPrice();
                            } else {
                                shipping.setText("￥0.00");
                                shippingPrice = 0;
                            }
                        }

                        @Override
                        protected void onError(String errorMsg) {
                            if (onDestroyView) {
                                return;
                            }
                            // Reverts to the no-address state so the sure button blocks until
                            // another address is chosen.
                            address = null;
                            shippingPrice = 0;
                            shipping.setText("");
                            styleContent.setText("添加收货地址");
                        }
                    });
            ApiHelper.getMallApi().setDeliverAddress(address.getAddr_id()).compose(Transformer.<ResponseBody>switchSchedulers())
                    .subscribe(new CommonObserver<ResponseBody>() {
                        @Override
                        protected void onError(String errorMsg) {

                        }

                        @Override
                        protected void onSuccess(ResponseBody bean) {

                        }
                    });
        }
    }

    /**
     * Builds the buy-now coupon query: goods type 4, this pack and shop, and a sku_list holding a
     * single {sku_id, num} entry.
     */
    private void queryCoupons() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client", "NATIVE");
        params.put("way", "BUY_NOW");
        params.put("goods_id", packID);
        params.put("goods_type", 4);
        params.put("seller_id", shopId);
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("sku_id", skuId);
            object.put("num", num);
        } catch (JSONException e) {
            // On failure the partially filled object is still added to sku_list and sent.
            e.printStackTrace();
        }
        array.put(object);
        params.put("sku_list", array);
        ApiHelper.getServerGoodsApi().setOrderingCoupon(RequestBodyFactory.buildRequestBody(params)).
                 compose(Transformer.<ServerAutoCouponEntity>switchSchedulers()).
                subscribe(new CommonObserver<ServerAutoCouponEntity>() {
                    @Override
                    protected void onSuccess(ServerAutoCouponEntity baseEntity) {
                        if (onDestroyView) {
                            return;
                        }
                        // Replaces the list; a null member coupon list leaves it empty, which
                        // makes the discount 0 and the label "".
                        coupons.clear();
                        if (baseEntity.getMemberCoupons() != null) {
                            coupons.addAll(baseEntity.getMemberCoupons());
                        }
                        double discount = 0;
                        String title = "";
                        // Discount is the sum and the title is the last coupon's, e.g. coupons
                        // worth 5.0 and 3.0 give 8.0 and "title  x2"; one coupon shows just its
                        // title.
                        for (Coupon.DataDTO dto : coupons) {
                            discount += dto.getCoupon_price();
                            title = dto.getTitle();
                        }
                        discountAmount = discount;
                        setCoupon("",coupons.size()>1?title+"  x"+coupons.size():title);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void setDeliver() {
        try {
            JSONObject params = new JSONObject();
            // The body is keyed by shop id, e.g. {"s1":"deliver"}; the response is ignored.
            params.put(shopId, deliveryType == 0 ? "self" : "deliver");
            ApiHelper.getMallApi().setDeliver(RequestBodyFactory.buildRequestBody(params.toString())).compose
                    (Transformer.<ResponseBody>switchSchedulers()).
                    subscribe(
                            new CommonObserver<ResponseBody>() {
                                @Override
                                protected void onError(String errorMsg) {

                                }

                                @Override
                                protected void onSuccess(ResponseBody bean) {

                                }
                            }
                    );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first address whose def_addr is "1"; with no such address nothing changes and the
     * placeholder remains.
     */
    private void getAddress(){
        RxHttpUtils.createApi(MemberApi.class)
                .getAddressData().compose(Transformer.<List<Address>>switchSchedulers())
                .subscribe(new CommonObserver<List<Address>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(List<Address> list) {
                        if (onDestroyView || deliveryType != 1) {
                            return;
                        }
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getDef_addr().equals("1")) {
                                    String provice = "";
                                    String city = "";
                                    String county = "";
                                    // Empty province, city or county parts are replaced by "" so
                                    // they never print as "null".
                                    if (!TextUtils.isEmpty(list.get(i).getProvince())) {
                                        provice = list.get(i).getProvince();
                                    }
                                    if (!TextUtils.isEmpty(list.get(i).getCity())) {
                                        city = list.get(i).getCity();
                                    }
                                    if (!TextUtils.isEmpty(list.get(i).getCounty())) {
                                        county = list.get(i).getCounty();
                                    }
                                    styleContent.setText(list.get(i).getName() + "    " + list.get(i).getMobile() + "\n" + provice + city + county + list.get(i).getAddr());
                                    address = list.get(i);
                                    queryTransferFree();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results keep the current coupons.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Any returned list, even an empty one, replaces the coupons and recomputes discount
            // and label the same way queryCoupons does.
            ArrayList<Coupon.DataDTO> list = (ArrayList<Coupon.DataDTO>) data.getSerializableExtra("data");
            if (list != null) {
                coupons.clear();
                coupons.addAll(list);
                double discount = 0;
                String title = "";
                for (Coupon.DataDTO dto : list) {
                    discount += dto.getCoupon_price();
                    title = dto.getTitle();
                }
                discountAmount = discount;
                setCoupon("",list.size()>1?title+"  x"+list.size():title);
            }
        }
    }

    /**
     * Only content is shown, in the shopName view, which holds the coupon summary.
     */
    public void setCoupon(String label,String content) {
        shopName.setText(content);
    }

    @Override
    public void onDestroyView() {
        // Set before the superclass tears down the view so callbacks that run later see it.
        onDestroyView = true;
        super.onDestroyView();
    }

    private void clear(){

    }

    /**
     * Receives the address, freight and total coupon discount when the sure button is confirmed.
     */
    public interface Callback {
        void run(Address address, double shipping, double discount);
    }
}
