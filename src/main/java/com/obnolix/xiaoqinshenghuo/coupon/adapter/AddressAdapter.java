/*
 * Binds saved addresses, showing the name, the phone and one address line, and routes edit and
 * delete taps to the adapter's child click listener.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.Address;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public AddressAdapter(List<Address> data) {
        super(R.layout.item_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // Empty province, city or county parts are skipped and the rest are joined with no
        // separator. addr is appended as it is, so a null shows as the text null.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.phone, item.getMobile())
                .setText(R.id.addr,(TextUtils.isEmpty(item.getProvince())?"":item.getProvince())+
                        (TextUtils.isEmpty(item.getCity())?"":item.getCity())+
                        (TextUtils.isEmpty(item.getCounty())?"":item.getCounty())+
                        item.getAddr());

        helper.addOnClickListener(R.id.edit,R.id.del);

    }
}
