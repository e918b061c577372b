package com.obnolix.xiaoqinshenghuo.model.store;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商品
 */
public class ShopCarInfo {

    private String num;
    private boolean check;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 按店铺分组的购物车; 本地没有购物车数据, 返回空列表.
     */
    public static List<List<ShopCarInfo>> getTestData() {
        return new ArrayList<>();
    }
}
