/*
 * Renders coupons that can be chosen against a fixed order total, in single- or multi-select mode.
 * In multi-select mode a click on a row toggles that entry's is_check flag. On the way it applies
 * the threshold and stacking limits and clears coupons with other ids, then notifies each changed
 * row so it rebinds. lastCheckedPosition is shared by the click handler and setLastCheckedPosition
 * and records the latest pick, so a later pick can uncheck it. getCheckedCoupons reads the final
 * selection back from the flags on the data entries.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;

import java.util.ArrayList;

public class CouponAdapter2 extends BaseMultiItemQuickAdapter<Coupon.DataDTO, BaseViewHolder> {

    /**
     * -1 means nothing has been picked; the click handler only clears this row when the value lies
     * inside the current data list.
     */
    private int lastCheckedPosition = -1;
    private final boolean isMultiSelect;

    /**
     * Order total that every coupon threshold is compared with; it is fixed for the adapter's
     * life.
     */
    private final double totalAmount;


    public CouponAdapter2(boolean isMultiSelect, double totalAmount) {
        // Starts with no data, so the caller must supply the list later, for example through
        // setNewData.
        super(null);
        addItemType(0, R.layout.item_coupon_unuse);
        addItemType(1, R.layout.item_coupon_used);
        this.isMultiSelect = isMultiSelect;
        this.totalAmount = totalAmount;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon.DataDTO item) {
        helper.setText(R.id.price, CouponUtils.initCouponPrice(item.getCoupon_price()) + "")
                .setText(R.id.full_price, "满" + item.getCoupon_threshold_price() + "元使用")
                .setText(R.id.type, item.getTitle());

        CheckBox cbCheck = helper.getView(R.id.cb_check);
        cbCheck.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        // The checkbox is re-read from the entry on each bind, so any change to is_check needs
        // notifyItemChanged before the row shows it.
        cbCheck.setChecked(item.isIs_check());

        if (isMultiSelect) {
            // A fresh listener is attached on every bind and captures this bind's item and holder.
            // In single-select mode no listener is attached here.
            helper.getView(R.id.coupon_layout).setOnClickListener(v -> {
                if (!item.isIs_check()) {
                    //判断是否选择已达到上限
                    int currentNum = 0;
                    // Counts the checked rows that share this coupon's id. equals is called on
                    // each checked entry's id, so that id must be non-null.
                    for (Coupon.DataDTO datum : getData()) {
                        if (datum.isIs_check() && datum.getCoupon_id().equals(item.getCoupon_id())) {
                            currentNum++;
                        }
                    }

                    // A total below the threshold rejects the click before any flag changes; for
                    // example, a total of 50 with a threshold of 100 shows the toast and the row
                    // stays unchecked.
                    if (totalAmount < item.getCoupon_threshold_price()) {
                        ToastUtils.showShort("此商品不满足使用优惠券条件");
                        return;
                    }

                    // Stacking is allowed while fewer than dj_num copies are selected. A dj_num of
                    // 0 still allows a single copy.
                    if (currentNum < Math.max(item.getDj_num(), 1)) {
                        // 判断其它类型优惠券是否选中，选中了就清空其它类型优惠券
                        boolean otherChecked = false;
                        // Finds any checked coupon with a different id. Such coupons are cleared
                        // further down, so the selection ends up holding a single coupon id.
                        for (Coupon.DataDTO datum : getData()) {
                            if (datum.isIs_check() && !datum.getCoupon_id().equals(item.getCoupon_id())) {
                                otherChecked = true;
                                break;
                            }
                        }

                        // 判断是否超出订单金额
                        boolean overTotalAmount = totalAmount >= (currentNum + 1) * item.getCoupon_threshold_price();
                        if (!overTotalAmount) {
                            //清空上次选择的
                            if (lastCheckedPosition > -1 && lastCheckedPosition < getData().size()) {
                                getData().get(lastCheckedPosition).setIs_check(false);
                                notifyItemChanged(lastCheckedPosition);
                            }
                        }

                        // This clearing runs before the current item is checked. Because that item
                        // is still unchecked at this point, the loop never clears it.
                        if (otherChecked) {
                            //清空其它的
                            for (int i = 0; i < getData().size(); i++) {
                                if (getData().get(i).isIs_check()) {
                                    getData().get(i).setIs_check(false);
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    } else {
                        // Once the limit is reached, the toast states it and the last picked row
                        // is unchecked, so this click swaps that row for the current one rather
                        // than adding a copy.
                        if (item.getDj_num() > 0) {
                            ToastUtils.showShort("该优惠券最多只能叠加" + item.getDj_num() + "张哦！");
                        } else {
                            ToastUtils.showShort("该优惠券不可叠加！");
                        }
                        if (lastCheckedPosition > -1 && lastCheckedPosition < getData().size()) {
                            getData().get(lastCheckedPosition).setIs_check(false);
                            notifyItemChanged(lastCheckedPosition);
                        }
                    }

                    // Unless the threshold check returned early, both branches reach this line, so
                    // the clicked item ends checked and lastCheckedPosition points at it.
                    item.setIs_check(!item.isIs_check());//选中
                    notifyItemChanged(helper.getAdapterPosition());
                    lastCheckedPosition = helper.getAdapterPosition();
                } else {
                    // Unchecking only flips the flag and notifies the row; lastCheckedPosition
                    // keeps its old value.
                    item.setIs_check(!item.isIs_check());   //取消选中
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }

        // Midnight times are cut to their date part, and the two ends are joined with an ASCII
        // tilde. When time_limit is 1, start and end must be non-null.
        if (item.getTime_limit() != null && item.getTime_limit() == 1) {
            String start = item.getStart_time();
            String end = item.getEnd_time();
            start = start.endsWith("00:00:00") ? start.split(" ")[0] : start;
            end = end.endsWith("00:00:00") ? end.split(" ")[0] : end;
            helper.setText(R.id.time, start + "~" + end);
        } else {
            helper.setText(R.id.time, "长期有效");
        }
        // Reset before the status chain so that a recycled row does not keep a white background
        // left from a used or expired coupon.
        helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right);
        if (item.getUsed_status() != null && item.getUsed_status() == 1) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yishiyong);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else if (item.getUsed_status() != null && item.getUsed_status() == 2) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else if (item.getUsed_status() != null && item.getUsed_status() == 3) {
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
            helper.setBackgroundRes(R.id.use, R.drawable.bg_code_right_white);
        } else {
            helper.setGone(R.id.status, false);
        }
        // Applied last, so for used_status 0 with time_status 1 it replaces the hidden badge with
        // jiangguoqi.
        if (item.getUsed_status() != null && item.getTime_status() != null && item.getUsed_status() == 0 && item.getTime_status() == 1) {
            //即将过期
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.jiangguoqi);

        }
    }

    /**
     * Sets the row that the next multi-select pick may uncheck. The click handler ignores a value
     * outside the data range, and -1 means none.
     */
    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
    }

    /**
     * Builds a new list of every entry whose is_check flag is set, in data order; the list is
     * empty when nothing is checked.
     */
    public ArrayList<Coupon.DataDTO> getCheckedCoupons() {
        ArrayList<Coupon.DataDTO> coupons = new ArrayList<>();
        for (Coupon.DataDTO datum : getData()) {
            if (datum.isIs_check()) {
                coupons.add(datum);
            }
        }
        return coupons;
    }
}
