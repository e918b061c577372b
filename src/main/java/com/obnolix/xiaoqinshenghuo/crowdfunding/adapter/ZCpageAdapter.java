/*
 * Binds crowdfunding goods into item_zc_page rows, each showing the image, name, price, a limited
 * badge and either the recommendation reason or the explain text. The row then builds one status
 * panel from show_status: a countdown for NO_START, a percentage bar for LIMIT and a participant
 * count for UN_LIMIT. Countdown end times live in endTimes, keyed by item, so a recycled row
 * resumes the same deadline. Each CountDownHolder owns at most one timer, and that timer is
 * cancelled before a new one starts.
 */
package com.obnolix.xiaoqinshenghuo.crowdfunding.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils;
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCGoods;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 众筹首页展示 和 搜索数据 展示
 */
public class ZCpageAdapter extends BaseQuickAdapter<ZCGoods.DataDTO, ZCpageAdapter.CountDownHolder> {

    /**
     * When false, the recommendation badge is hidden after the other bindings; desc still shows
     * the recommend reason.
     */
    private boolean isShowTag;

    /**
     * Countdown end time per item, on the elapsed-realtime clock, so a rebind continues the count.
     */
    private final Map<ZCGoods.DataDTO, Long> endTimes = new IdentityHashMap<>();

    public ZCpageAdapter(List<ZCGoods.DataDTO> data, boolean show_tag) {
        super(R.layout.item_zc_page, data);
        isShowTag = show_tag;
    }

    @Override
    protected void convert(final CountDownHolder helper, ZCGoods.DataDTO item) {
        GlideLoader.loadUrlImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getGoods_name());
        helper.setText(R.id.minPrice, "" + item.getPrice());
        //限量标识
        if (item.getInitiate_count() != null && item.getInitiate_count() > 0) {
            helper.setGone(R.id.xianliang, true);
        } else {
            helper.setGone(R.id.xianliang, false);
        }
        //推荐项
        if (item.getRecommend_id() != null && item.getRecommend_id() > 0) {
            helper.setGone(R.id.tuijian, true);
            helper.setText(R.id.desc, item.getRecommend_reason());
        } else {
            helper.setGone(R.id.tuijian, false);
            helper.setText(R.id.desc, item.getExplain());
        }
        //状态：NO_START（未开始）、LIMIT（有限量）、UN_LIMIT（无限量）
        helper.setGone(R.id.propgress_width, false);
        helper.setGone(R.id.propgress_bottom, true);
        if (item.getShow_status().equals("NO_START")) {
            helper.setGone(R.id.un_start, true);
            helper.setGone(R.id.started, false);

            if (item.getResidue_seconds().intValue() > 0) {
                // IdentityHashMap keys by object reference, so only the same DTO instance keeps
                // its first deadline; a freshly loaded equal item starts a new one.
                Long end = endTimes.get(item);
                if (end == null) {
                    // The seconds value is multiplied by a long so the millisecond value cannot
                    // overflow int. For example, 90 seconds bound at elapsed time 10,000 gives an
                    // end of 100,000.
                    end = SystemClock.elapsedRealtime() + item.getResidue_seconds().intValue() * 1000L;
                    endTimes.put(item, end);
                }
                // Continuing the example, a rebind at 40,000 gives 60,000 ms left. A deadline
                // already passed gives a value of zero or less, and the timer then finishes at
                // once and hides un_start.
                long mills = end - SystemClock.elapsedRealtime();
                // Without this, an old timer would keep writing into the same TextViews as the new
                // one.
                if (helper.timer != null) {
                    helper.timer.cancel();
                }
                // The hour, minute and second views must be TextViews and un_start a LinearLayout,
                // or the generic getView cast fails.
                helper.timer = new CustomCountDown(mills, 1000, helper.getView(R.id.hour), helper.getView(R.id.minute), helper.getView(R.id.second), helper.getView(R.id.un_start));
                helper.timer.start();
            } else {
                helper.setGone(R.id.un_start, false);
            }

        } else if (item.getShow_status().equals("LIMIT")) {
            helper.setGone(R.id.un_start, false);
            helper.setGone(R.id.started, true);
            //计算进度条
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.propgress_bottom).getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(100);
            helper.getView(R.id.propgress_bottom).setLayoutParams(layoutParams);
            helper.setGone(R.id.propgress_width, true);

            // Values of 100 or more cap the fill at the full track and swap the percentage for the
            // sold-out label.
            if (item.getShow_value() >= 100) {
                helper.setText(R.id.propgress_txt, "售罄");
                helper.setGone(R.id.propgress_txt, true);
                helper.setGone(R.id.propgress_txt1, false);
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) helper.getView(R.id.propgress_width).getLayoutParams();
                layoutParams1.width = ConvertUtils.dp2px(100);
                helper.getView(R.id.propgress_width).setLayoutParams(layoutParams1);
            } else {
                helper.setText(R.id.propgress_txt, item.getShow_value() + "%");
                helper.setGone(R.id.propgress_txt, true);
                helper.setGone(R.id.propgress_txt1, false);
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) helper.getView(R.id.propgress_width).getLayoutParams();
                layoutParams1.width = ConvertUtils.dp2px(item.getShow_value());
                helper.getView(R.id.propgress_width).setLayoutParams(layoutParams1);
            }
        } else if (item.getShow_status().equals("UN_LIMIT")) {
            helper.setGone(R.id.un_start, false);
            helper.setGone(R.id.started, true);
            // Unlimited items have no bar; a null or non-positive count shows zero participants.
            helper.setGone(R.id.propgress_bottom, false);

            if (item.getShow_value() != null && item.getShow_value() > 0) {
                helper.setText(R.id.propgress_txt1, "已有" + item.getShow_value() + "人参与");
                helper.setGone(R.id.propgress_txt1, true);
                helper.setGone(R.id.propgress_txt, false);
            } else {
                helper.setText(R.id.propgress_txt1, "已有0人参与");
                helper.setGone(R.id.propgress_txt1, true);
                helper.setGone(R.id.propgress_txt, false);
            }
        }

        //是否可以展示推荐，主要用于搜索
        if (!isShowTag) {
            helper.setGone(R.id.tuijian, false);
        }
        //类型标识，仅在非推荐项上显示
        helper.setGone(R.id.img_time, false);
        // Types 0 and 1 behave the same, showing the icon only when recommend_id is null or not
        // positive; any other type keeps it hidden.
        switch (item.getType()) {
            case 0:
                if (item.getRecommend_id() == null || item.getRecommend_id() <= 0) {
                    helper.setGone(R.id.img_time, true);
                }
                break;
            case 1:
                if (item.getRecommend_id() == null || item.getRecommend_id() <= 0) {
                    helper.setGone(R.id.img_time, true);
                }
                break;
            default:
                helper.setGone(R.id.img_time, false);
                break;
        }
    }

    /**
     * Carries the running timer of whatever item the row is bound to, so the next convert on this
     * holder can cancel it.
     */
    public class CountDownHolder extends BaseViewHolder {
        private CountDownTimer timer;

        public CountDownHolder(View view) {
            super(view);
        }
    }

    /**
     * Counts down to the item's start, writing hours, minutes and seconds into three views each
     * second and hiding the countdown panel at the end.
     */
    private class CustomCountDown extends CountDownTimer {

        private TextView timeHour;
        private TextView timeMin;
        private TextView timeSecond;
        private LinearLayout timeLayout;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView timeHour, TextView timeMin, TextView timeSecond, LinearLayout timeLayout) {
            super(millisInFuture, countDownInterval);
            this.timeHour = timeHour;
            this.timeMin = timeMin;
            this.timeSecond = timeSecond;
            this.timeLayout = timeLayout;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Parts of the formatted time fill the views from the right, so the last part is
            // always seconds. For example, "05:07" gives hour 00, minute 05 and second 07; text
            // without a colon leaves the views unchanged.
            String s = CouponUtils.getTime1(millisUntilFinished / 1000);
            if (s.contains(":")) {
                String[] split = s.split("[:]");
                if (split.length == 1) {
                    timeHour.setText("00");
                    timeMin.setText("00");
                    timeSecond.setText(split[0]);
                } else if (split.length == 2) {
                    timeHour.setText("00");
                    timeMin.setText(split[0]);
                    timeSecond.setText(split[1]);
                } else if (split.length == 3) {
                    timeHour.setText(split[0]);
                    timeMin.setText(split[1]);
                    timeSecond.setText(split[2]);
                }
            }
        }

        @Override
        public void onFinish() {
            // Only the countdown panel is hidden; the started panel is not shown here.
            timeLayout.setVisibility(View.GONE);
        }
    }
}
