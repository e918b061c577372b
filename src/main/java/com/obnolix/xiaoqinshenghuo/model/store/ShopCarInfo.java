/*
 * Shopping cart item with a quantity kept as a String and a check flag, plus getTestData, which
 * builds a per-shop nested list of sample items.
 */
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
     * 按店铺分组的购物车演示数据: 两个店铺, 分别有两件和一件商品.
     */
    public static List<List<ShopCarInfo>> getTestData() {
        List<List<ShopCarInfo>> list = new ArrayList<>();
        // Each inner array is one shop and each string one item quantity: {"1","2"} yields a first
        // shop with quantities 1 and 2, {"1"} a second shop with one item of quantity 1, and check
        // stays false on all three.
        for (String[] shop : new String[][]{{"1", "2"}, {"1"}}) {
            List<ShopCarInfo> goods = new ArrayList<>();
            for (String num : shop) {
                ShopCarInfo info = new ShopCarInfo();
                info.setNum(num);
                goods.add(info);
            }
            list.add(goods);
        }
        return list;
    }
}
