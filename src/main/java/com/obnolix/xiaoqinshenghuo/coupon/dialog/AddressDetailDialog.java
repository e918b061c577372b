/*
 * A dialog form that adds a new address or edits an existing one, depending on the "currentStatus"
 * argument. In edit mode, convertView fills the fields from the shared MyApplication.address, so
 * callers must set that object before the dialog's view is built. Tapping the area row opens
 * AreaDialog, whose callback sets both the visible area text and the three region ids. Confirm
 * checks four fields and sends a map either to MemberApi.createAddress or to
 * MemberApi.editAddress. On success it notifies the registered listener, shows a toast and
 * dismisses.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnOperatingSuccessListenter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAreaListenter;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AddressDetailDialog extends BaseNiceDialog {
    /**
     * Static, so every instance shares one value: newInstance sets it and onDestroy sets it back
     * to null.
     */
    private static Activity mContext;
    private int currentStatus;//0添加 1修改
    private OnOperatingSuccessListenter onOperatingSuccessListenter;
    private EditText name;
    private EditText phone;
    private EditText address;
    private TextView area;
    /**
     * Region ids sent with the request. They stay 0 until edit mode copies them from the shared
     * address or the area picker supplies new ones.
     */
    private int provinceID, cityID, areaID;


    /**
     * The status is stored in the fragment arguments rather than in a field, and convertView reads
     * it back from there.
     */
    public static AddressDetailDialog newInstance(Activity context,int status) {
        AddressDetailDialog dialog = null;
        mContext = context;
        Bundle args = new Bundle();
        args.putInt("currentStatus", status);
        dialog = new AddressDetailDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    public void setOnOperatingListenter(OnOperatingSuccessListenter onOperatingSuccessListenter) {
        this.onOperatingSuccessListenter = onOperatingSuccessListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_address_detail;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // requireNonNull throws if the dialog was built with the bare constructor instead of
        // newInstance, because then no arguments bundle exists.
        currentStatus = Objects.requireNonNull(getArguments()).getInt("currentStatus");
        name = holder.getView(R.id.name);
        phone = holder.getView(R.id.phone);
        address = holder.getView(R.id.address);
        area = holder.getView(R.id.area);
        // Only status 1 prefills the form; status 0 opens it empty.
        if (1 == currentStatus){
            name.setText(MyApplication.address.getName());
            phone .setText(MyApplication.address.getMobile());
            address.setText(MyApplication.address.getAddr());
            // Null or empty parts become "" so they add nothing to the text. For example, province
            // "A", a null city and county "C" show as "AC".
            area.setText((TextUtils.isEmpty(MyApplication.address.getProvince()) ? "" : MyApplication.address.getProvince()) +
                    (TextUtils.isEmpty(MyApplication.address.getCity()) ? "" : MyApplication.address.getCity()) +
                    (TextUtils.isEmpty(MyApplication.address.getCounty()) ? "" : MyApplication.address.getCounty()));

            // The ids are copied as well as the text, so confirming without picking a new area
            // resends the stored ids.
            provinceID = MyApplication.address.getProvince_id();
            cityID = MyApplication.address.getCity_id();
            areaID = MyApplication.address.getCounty_id();
        }
        ((ImageView) holder.getView(R.id.back)).setOnClickListener(view -> dismiss());
        ((TextView) holder.getView(R.id.sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any status other than 0 takes the edit path.
                if (0 == currentStatus){
                 createAddr();
                }else {
                    modifyAddress();
                }
            }
        });

        holder.getView(R.id.layout_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The callback overwrites the displayed text and all three ids together, so
                    // the text and the ids sent on confirm come from the same selection.
                    AreaDialog dialog = AreaDialog.newInstance(getActivity());
                    dialog.setGravity(Gravity.BOTTOM)
                            .setOutCancel(false)
                            .show(getFragmentManager());
                    dialog.setSelectAreaListenter(new OnSelectedAreaListenter() {
                        @Override
                        public void onSuccess( String province, String city, String publicDist, int provinceId, int cityId, int countyId) {
                            area.setText(province + city + publicDist);
                            provinceID = provinceId;
                            cityID = cityId;
                            areaID = countyId;
                        }
                    });

            }
        });
    }

    /**
     * Checks run in order: name, phone, detail address, area. The first empty one shows its toast
     * and stops the request. The area check tests only the displayed text, not the ids.
     */
    private void createAddr() {
            if (TextUtils.isEmpty(name.getText().toString())){
                ToastUtils.showLong("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(phone.getText().toString())){
                ToastUtils.showLong("电话不能为空");
                return;
            }
            if (TextUtils.isEmpty(address.getText().toString())){
                ToastUtils.showLong("详细地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(area.getText().toString())){
                ToastUtils.showLong("地址不能为空");
                return;
            }
            Map<String,Object> map = new HashMap<>();
            map.put("name", name.getText().toString());
            map.put("addr", address.getText().toString());
            map.put("mobile", phone.getText().toString());
            // A new address always sends def_addr as 0. Editing sends the stored value instead.
            map.put("def_addr", 0);
            map.put("provinceId",  provinceID);
            map.put("cityId", cityID);
            map.put("countyId", areaID);
            RxHttpUtils.createApi(MemberApi.class)
                    .createAddress(map)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<DataModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                        }
                        @Override
                        protected void onSuccess(DataModel response) {
                            // The listener is called without a null check, so
                            // setOnOperatingListenter must be called before a request can succeed.
                            // It receives only zeros and empty strings, not the saved values.
                            onOperatingSuccessListenter.onSuccess(0, "", 0, "",
                                    0, "", "");
                            ToastUtils.showShort("添加成功");
                            dismiss();
                        }
                    });

    }

    /**
     * Uses the same validation as createAddr, but sends the shared address's id and its existing
     * def_addr value.
     */
    private void modifyAddress(){
        if (TextUtils.isEmpty(name.getText().toString())){
            ToastUtils.showLong("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())){
            ToastUtils.showLong("电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(address.getText().toString())){
            ToastUtils.showLong("详细地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(area.getText().toString())){
            ToastUtils.showLong("地址不能为空");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("name", name.getText().toString());
        map.put("addr", address.getText().toString());
        map.put("mobile", phone.getText().toString());
        map.put("def_addr", MyApplication.address.getDef_addr());
        map.put("provinceId",  provinceID);
        map.put("cityId", cityID);
        map.put("countyId", areaID);

        // The record to change is chosen by the shared address's addr_id, passed as a string. The
        // form values go in the map.
        RxHttpUtils.createApi(MemberApi.class)
                .editAddress(String.valueOf(MyApplication.address.getAddr_id()),map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel response) {
                        onOperatingSuccessListenter.onSuccess(0, "", 0, "",
                                0, "", "");
                        ToastUtils.showShort("修改成功");
                        dismiss();
                    }
                });
    }
}
