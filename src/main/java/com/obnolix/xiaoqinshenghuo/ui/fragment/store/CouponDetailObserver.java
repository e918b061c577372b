/*
 * Looks through a coupon-list response for the id given at construction and opens its detail page
 * on the store fragment. It does nothing if the view is destroyed, the response or its list is
 * null, or no coupon matches, and errors are ignored.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.store;

import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponDetailFragment;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;

import java.util.List;

class CouponDetailObserver extends DataObserver<Coupon> {
    final String id;
    final StoreHtmlFragment fragment;

    CouponDetailObserver(StoreHtmlFragment fragment, String id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    protected void onSuccess(Coupon data) {
        List<Coupon.DataDTO> dataBeans;
        if (!this.fragment.isDestroyView && data != null && (dataBeans = data.getData()) != null) {
            // Open the detail page of the first coupon matching the requested id
            for (Coupon.DataDTO dataBean : dataBeans) {
                // The ids are compared as strings, so an id of "15" matches coupon_id 15, but
                // "015" does not.
                if (this.id.equals(String.valueOf(dataBean.getCoupon_id()))) {
                    this.fragment.start(CouponDetailFragment.newInstance(dataBean, false));
                    return;
                }
            }
        }
    }

    @Override
    protected void onError(String msg) {
    }
}
