/*
 * Holds a set of trade settings, with every value kept as a raw string exactly as set. Almost
 * every getter returns its field unchanged. The minimum and maximum withdrawal are the exceptions:
 * their getters fill in a default for missing text and parse it into a number, either returned as
 * a double or passed to ProjectUtils.getAmountCharge for display. Because those getters write the
 * default back into the field, reading one can change the object's state.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

public class TradeModel {

    /**
     * The eight day and pay settings are stored as text with no parsing or range check, so any
     * conversion to a number is left to the caller.
     */
    private String cancel_order_day;
    private String rog_order_day;
    private String comment_order_day;
    private String service_expired_day;
    private String complete_order_day;
    private String drink_lose_day;
    private String complete_order_pay;
    private String complain_expired_day;

    /**
     * The scope and the four gradient values are separate strings, and nothing here checks that
     * they are ordered or numeric.
     */
    private String distribution_scope;
    private String first_gradient;
    private String second_gradient;
    private String third_gradient;
    private String fourth_gradient;

    private String like;
    private String comment;
    private String release;
    private String share;
    private String ship_price;
    private String zc_continue_num;
    private String refund_num;
    private String zc_extend_num;
    private String daily_limit;
    /**
     * These two limits are the only fields that also have numeric getters; the rest of the class
     * returns text only.
     */
    private String min_withdrawal;
    private String max_withdrawal;
    private String ceiling;

    public String getCancel_order_day() {
        return cancel_order_day;
    }

    public void setCancel_order_day(String cancel_order_day) {
        this.cancel_order_day = cancel_order_day;
    }

    public String getRog_order_day() {
        return rog_order_day;
    }

    public void setRog_order_day(String rog_order_day) {
        this.rog_order_day = rog_order_day;
    }

    public String getComment_order_day() {
        return comment_order_day;
    }

    public void setComment_order_day(String comment_order_day) {
        this.comment_order_day = comment_order_day;
    }

    public String getService_expired_day() {
        return service_expired_day;
    }

    public void setService_expired_day(String service_expired_day) {
        this.service_expired_day = service_expired_day;
    }

    public String getComplete_order_day() {
        return complete_order_day;
    }

    public void setComplete_order_day(String complete_order_day) {
        this.complete_order_day = complete_order_day;
    }

    public String getDrink_lose_day() {
        return drink_lose_day;
    }

    public void setDrink_lose_day(String drink_lose_day) {
        this.drink_lose_day = drink_lose_day;
    }

    public String getComplete_order_pay() {
        return complete_order_pay;
    }

    public void setComplete_order_pay(String complete_order_pay) {
        this.complete_order_pay = complete_order_pay;
    }

    public String getComplain_expired_day() {
        return complain_expired_day;
    }

    public void setComplain_expired_day(String complain_expired_day) {
        this.complain_expired_day = complain_expired_day;
    }

    public String getShip_price() {
        return ship_price;
    }

    public void setShip_price(String ship_price) {
        this.ship_price = ship_price;
    }

    public String getZc_continue_num() {
        return zc_continue_num;
    }

    public void setZc_continue_num(String zc_continue_num) {
        this.zc_continue_num = zc_continue_num;
    }

    public String getZc_extend_num() {
        return zc_extend_num;
    }

    public void setZc_extend_num(String zc_extend_num) {
        this.zc_extend_num = zc_extend_num;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
    }

    public String getDistribution_scope() {
        return distribution_scope;
    }

    public void setDistribution_scope(String distribution_scope) {
        this.distribution_scope = distribution_scope;
    }

    public String getFirst_gradient() {
        return first_gradient;
    }

    public void setFirst_gradient(String first_gradient) {
        this.first_gradient = first_gradient;
    }

    public String getSecond_gradient() {
        return second_gradient;
    }

    public void setSecond_gradient(String second_gradient) {
        this.second_gradient = second_gradient;
    }

    public String getThird_gradient() {
        return third_gradient;
    }

    public void setThird_gradient(String third_gradient) {
        this.third_gradient = third_gradient;
    }

    public String getFourth_gradient() {
        return fourth_gradient;
    }

    public void setFourth_gradient(String fourth_gradient) {
        this.fourth_gradient = fourth_gradient;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(String daily_limit) {
        this.daily_limit = daily_limit;
    }

    /**
     * A null or zero-length value is replaced by "0.00" and stored back, so the field is never
     * empty after this call. Text such as "100" returns 100.0. A string made only of spaces counts
     * as non-empty and reaches Double.parseDouble, which throws NumberFormatException, as it does
     * for any other non-numeric text.
     */
    public double getMin_withdrawal() {
        if(StringUtils.isEmpty(min_withdrawal)){
            min_withdrawal = "0.00";
        }
        return Double.parseDouble(min_withdrawal);
    }
    /**
     * Applies the same "0.00" default and the same parse as getMin_withdrawal, then hands the
     * double to ProjectUtils.getAmountCharge and returns that string. Unparseable text throws
     * before the formatter is reached.
     */
    public String getMinWithdrawal() {
        if(StringUtils.isEmpty(min_withdrawal)){
            min_withdrawal = "0.00";
        }
        return ProjectUtils.getAmountCharge(Double.parseDouble(min_withdrawal));
    }

    /**
     * Storing null or "" is accepted here; the next call to either minimum getter turns it into
     * "0.00".
     */
    public void setMin_withdrawal(String min_withdrawal) {
        this.min_withdrawal = min_withdrawal;
    }

    /**
     * Mirrors getMin_withdrawal: empty text becomes "0.00" in the field and 0.0 is returned, so an
     * unset maximum reads as zero rather than as no limit.
     */
    public double getMax_withdrawal() {
        if(StringUtils.isEmpty(max_withdrawal)){
            max_withdrawal = "0.00";
        }
        return  Double.parseDouble(max_withdrawal);
    }
    /**
     * Defaults and parses exactly like getMax_withdrawal, then returns the result of
     * ProjectUtils.getAmountCharge for that double.
     */
    public String getMaxWithdrawal() {
        if(StringUtils.isEmpty(max_withdrawal)){
            max_withdrawal = "0.00";
        }
        return ProjectUtils.getAmountCharge(Double.parseDouble(max_withdrawal));
    }

    public void setMax_withdrawal(String max_withdrawal) {
        this.max_withdrawal = max_withdrawal;
    }

    public String getCeiling() {
        return ceiling;
    }

    public void setCeiling(String ceiling) {
        this.ceiling = ceiling;
    }
}
