/*
 * A plain holder for one payment option in a selectable list: an image resource id, a label and a
 * checked flag. Only the checked flag can change after construction, so a list can move the
 * selection by calling setCheck on its entries.
 */
package com.obnolix.xiaoqinshenghuo.model.store;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.ArrayList;
import java.util.List;

public class PayTypeInfo {
    private Integer res;
    private String title;
    private boolean check;
    /**
     * The check field is not set here, so it starts as false and the option begins unselected.
     */
    public PayTypeInfo(Integer res,String title) {
        this.res = res;
        this.title = title;
    }

    public PayTypeInfo(Integer res, String title, boolean check) {
        this.res = res;
        this.title = title;
        this.check = check;
    }

    public Integer getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Builds a new list of three options on each call, and only the first is created checked. The
     * balance amount is fixed text inside the third label, not a value read from anywhere.
     */
    public static List<PayTypeInfo> getTestData(){
        List<PayTypeInfo> list = new ArrayList<>();
        list.add(new PayTypeInfo(R.mipmap.weixin,"微信支付",true));
        list.add(new PayTypeInfo(R.mipmap.zhifubao,"支付宝支付"));
        list.add(new PayTypeInfo(R.mipmap.yue,"钱包余额 (¥15450.00)"));
        return list;
    }
}
