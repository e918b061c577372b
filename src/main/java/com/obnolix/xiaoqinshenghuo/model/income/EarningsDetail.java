/*
 * Carries one earnings line as three read-only Strings; money and wjs stay text, so sums need
 * parsing.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

/**
 * 收益明细
 */
public class EarningsDetail {

    private String title;
    private String money;
    private String wjs; // 未结算

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getWjs() {
        return wjs;
    }
}
