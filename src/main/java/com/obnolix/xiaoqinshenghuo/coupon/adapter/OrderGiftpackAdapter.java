/*
 * Renders gift-pack orders as list rows and drives a live payment countdown on unpaid ones. For
 * each bind, convert sets the shared fields, cancels any timer left on the holder, then picks
 * which buttons to show from one of two status schemes: zc_status when is_zc is 1, otherwise the
 * order_status string. The countdown end for each order is kept in an identity map on the
 * elapsed-realtime clock, so rebinding the same object resumes rather than restarts. Timers live
 * on the custom holder and are cancelled both on rebind and in onViewRecycled.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.coupon.model.PackOrder;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The holder type argument is the custom holder, so every row's holder has a timer slot that
 * convert and onViewRecycled can cancel.
 */
public class OrderGiftpackAdapter extends BaseQuickAdapter<PackOrder.DataDTO, OrderGiftpackAdapter.CountDownHolder> {
    /**
     * Countdown end time per order, on the elapsed-realtime clock, so a rebind continues the count.
     */
    private final Map<PackOrder.DataDTO, Long> endTimes = new IdentityHashMap<>();

    public OrderGiftpackAdapter(List<PackOrder.DataDTO> gridList) {
        super(R.layout.item_giftpack_order, gridList);
    }

    @Override
    protected void convert(CountDownHolder helper, PackOrder.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getImage(),
                (ImageView) helper.getView(com.tencent.qcloud.xiaozhibo.R.id.iv_cover));
        // In this library setGone(id, true) makes the view visible and false makes it GONE. With
        // is_point 1, the point amount shows and the cash price hides, and pay_num shows only if a
        // positive cash part remains. For example, is_point 1 with order_price 5 shows both the
        // points and "+￥5".
        helper.setText(R.id.name, item.getGift_type_name())
                .setText(R.id.create_time, "下单时间:" + item.getCreate_time())
                .setText(R.id.status, item.getOrder_status_text())
                .setText(R.id.order_price, "¥" + item.getOrder_price())
                .setGone(R.id.order_price, item.getIs_point() != 1)
                .setText(R.id.point, item.getPoint() + "积分")
                .setGone(R.id.point, item.getIs_point() == 1)
                .setText(R.id.pay_num, "+￥" + item.getOrder_price())
                .setGone(R.id.pay_num, item.getIs_point() == 1 && item.getOrder_price() > 0)
                .setText(R.id.time, "待付款,剩余" + item.getCancel_left_time())
                .setGone(R.id.is_point, item.getIs_point() == 1)
                .setText(R.id.payback, "" + item.getOffset_price())
                .setGone(R.id.payback, false);

        // Clicks on these four buttons are routed to the adapter's child-click listener, which
        // then tells the buttons apart by view id.
        helper.addOnClickListener(R.id.pay, R.id.cancel,
                R.id.call, R.id.agin);

        // a recycled holder may still run the timer of a previous item
        if (helper.timer != null) {
            helper.timer.cancel();
            helper.timer = null;
        }

        // In this scheme the countdown is never started and the time view is hidden in each status
        // that shows the button bar.
        if (item.getIs_zc() == 1) {
            helper.setGone(R.id.is_zc, true);

            if (item.getZc_status() == 0) {
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, false);
                helper.setGone(R.id.pay, false);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.pay_text, "订单金额:");
            } else if (item.getZc_status() == 1) {
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, true);
                helper.setGone(R.id.pay, false);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.agin, "再来一单");
                helper.setText(R.id.pay_text, "实付:");
            } else if (item.getZc_status() == 2) {
                helper.setGone(R.id.layout_btn, false);
            } else if (item.getZc_status() == 3) {
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, true);
                helper.setGone(R.id.pay, false);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.agin, "重新购买");
                helper.setText(R.id.pay_text, "订单金额:");
            } else {
                helper.setGone(R.id.layout_btn, false);
            }
        } else {
            helper.setGone(R.id.is_zc, false);

            // Only an unpaid order with time left gets a countdown; any other status hides the
            // time view.
            if (item.getOrder_status().equals("CONFIRM")) {
                if (item.getCancel_left_time() > 0) {
                    helper.setGone(R.id.time, true);

                    // Lookup is by object identity, so a freshly loaded list of new DTO objects
                    // starts over from the server's remaining seconds. For example, 90 seconds
                    // left at elapsed 10,000 ms stores an end of 100,000; a rebind at 40,000 ms
                    // starts the timer with 60,000 ms.
                    Long end = endTimes.get(item);
                    if (end == null) {
                        end = SystemClock.elapsedRealtime() + item.getCancel_left_time() * 1000L;
                        endTimes.put(item, end);
                    }
                    // If the stored end has already passed, the remaining time is zero or
                    // negative. CountDownTimer then finishes at once, and onFinish hides the time
                    // view.
                    helper.timer = new CustomCountDown(end - SystemClock.elapsedRealtime(), 1000L,
                            helper.getView(R.id.time));
                    helper.timer.start();
                } else {
                    helper.setGone(R.id.time, false);
                }
            } else {
                helper.setGone(R.id.time, false);
            }

            // This picks the buttons independently of the countdown block above. COMPLETE and
            // CANCELLED hide the time view again, and any unknown status hides the whole button
            // bar.
            if (item.getOrder_status().equals("CONFIRM")) {//待付款
                helper.setGone(R.id.cancel, true);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, false);
                helper.setGone(R.id.pay, true);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.cancel, "取消订单");
                helper.setText(R.id.pay_text, "需付款:");
            } else if (item.getOrder_status().equals("COMPLETE")) {//订单完成
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, true);
                helper.setGone(R.id.pay, false);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.agin, "再来一单");
                helper.setText(R.id.pay_text, "实付:");
            } else if (item.getOrder_status().equals("CANCELLED")) {//已取消
                helper.setGone(R.id.time, false);
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.call, true);
                helper.setGone(R.id.agin, true);
                helper.setGone(R.id.pay, false);

                helper.setGone(R.id.layout_btn, true);
                helper.setText(R.id.agin, "重新购买");
                helper.setText(R.id.pay_text, "订单金额:");
            } else {
                helper.setGone(R.id.layout_btn, false);
            }
        }
    }

    /**
     * Stops a countdown when its row leaves the screen, so it cannot keep writing into a view that
     * will be reused for another order.
     */
    @Override
    public void onViewRecycled(CountDownHolder holder) {
        super.onViewRecycled(holder);
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }

    public class CountDownHolder extends BaseViewHolder {
        /**
         * Null when the row has no running countdown; convert and onViewRecycled reset it to null
         * after cancelling.
         */
        private CountDownTimer timer;

        public CountDownHolder(View view) {
            super(view);
        }
    }

    /**
     * Writes the remaining time into one TextView each second and hides that view when the count
     * reaches zero.
     */
    private class CustomCountDown extends CountDownTimer {
        private TextView time;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView time) {
            super(millisInFuture, countDownInterval);
            this.time = time;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops partial seconds, so 59,999 ms is shown as 59 seconds.
            time.setText(CouponUtils.getTime(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            time.setVisibility(View.GONE);
        }
    }
}
