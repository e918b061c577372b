/*
 * Callback that hands back the Address object the user picked.
 */
package com.obnolix.xiaoqinshenghuo.coupon.callback;

import com.obnolix.xiaoqinshenghuo.coupon.model.Address;

public interface OnSelectedAddressListenter {
    void onSuccess(Address addrInfo);
}
