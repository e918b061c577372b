/*
 * Holds one cancel-reason option with a mutable selected flag that starts false and changes
 * through setCheck.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

/**
 * 取消原因选项
 */
public class CancelData {

    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
