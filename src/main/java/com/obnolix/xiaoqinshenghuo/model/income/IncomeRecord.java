/*
 * Holds one set of income figures as seven text fields, each read and written through a plain
 * getter and setter pair with no checks, defaults or conversion. Every field name equals a key in
 * the sample in the class comment, so a mapper that binds by field name fills them from such a
 * payload, and renaming a field leaves it null.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

public class IncomeRecord {

    /**
     * balance : 2.00
     * qz_money : 0
     * hb_money : 2.00
     * fx_money : 0.00
     * wjs_money : 0
     * tx_money : 2.00
     * total_earnings : 4.00
     */

    private String balance;
    /**
     * These amounts are kept as text such as "2.00" or "0", so any arithmetic needs a parse first,
     * and that parse fails on null when the payload omits a key.
     */
    private String qz_money;
    private String hb_money;
    private String fx_money;
    private String wjs_money;
    private String tx_money;
    private String total_earnings;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getQz_money() {
        return qz_money;
    }

    public void setQz_money(String qz_money) {
        this.qz_money = qz_money;
    }

    public String getHb_money() {
        return hb_money;
    }

    public void setHb_money(String hb_money) {
        this.hb_money = hb_money;
    }

    public String getFx_money() {
        return fx_money;
    }

    public void setFx_money(String fx_money) {
        this.fx_money = fx_money;
    }

    public String getWjs_money() {
        return wjs_money;
    }

    public void setWjs_money(String wjs_money) {
        this.wjs_money = wjs_money;
    }

    public String getTx_money() {
        return tx_money;
    }

    public void setTx_money(String tx_money) {
        this.tx_money = tx_money;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }
}
