/*
 * Carries account balance figures through plain getters and setters. The withdrawable and
 * already-withdrawn amounts and the rate are doubles, while the balance and the other money fields
 * stay as strings. Unset string fields stay null and unset doubles stay 0.0.
 */
package com.obnolix.xiaoqinshenghuo.model.withdraw;

public class BalanceModel {


    private double can_withdraw;
    private String balance;
    private double have_withdrawal;
    private double rate;
    private String punish_money;
    private String js_money;
    private String qr_money;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getCan_withdraw() {
        return can_withdraw;
    }

    /**
     * String.valueOf uses Java's default double text, so 15450 becomes "15450.0" and an unset
     * value becomes "0.0", not a two-decimal amount.
     */
    public String getCanWithdraw() {
        return String.valueOf(can_withdraw);
    }

    public void setCan_withdraw(double can_withdraw) {
        this.can_withdraw = can_withdraw;
    }

    public double getHave_withdrawal() {
        return have_withdrawal;
    }

    /**
     * Same conversion as getCanWithdraw: a value of 200.5 comes back as "200.5", with no rounding
     * or padding to two decimals.
     */
    public String getHaveWithdrawal() {
        return String.valueOf(have_withdrawal);
    }

    public void setHave_withdrawal(double have_withdrawal) {
        this.have_withdrawal = have_withdrawal;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getPunish_money() {
        return punish_money;
    }

    public void setPunish_money(String punish_money) {
        this.punish_money = punish_money;
    }

    public String getJs_money() {
        return js_money;
    }

    public void setJs_money(String js_money) {
        this.js_money = js_money;
    }

    public String getQr_money() {
        return qr_money;
    }

    public void setQr_money(String qr_money) {
        this.qr_money = qr_money;
    }
}
