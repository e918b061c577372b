/*
 * Holds process-wide mutable static state for the gift pack flow, so screens share the chosen
 * pack, shop, address, delivery mode and goods by reading and writing these fields directly.
 * Nothing here resets them, so values stay until they are overwritten. applicableContent must be
 * set before ApplicableOtherAdapter binds rows, because it unboxes that field in comparisons.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.coupon.model.GoodsPack;
import com.obnolix.xiaoqinshenghuo.coupon.model.JMGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包的常量
 */
public class CouponStants {
    /**
     * 礼包服务电话
     */
    public static String SERVICE_PHONE;
    /**
     * 支付的时候字符串拼接
     */
    public static final String PAY_PARAMETER = "&type=TRADE&idtype=7&select=&navigatid=网页&name=礼包";
    /**
     * 适用内容的类型 (0-4)
     */
    public static Integer applicableContent;
    /**
     * These lists are created once and shared, so callers fill and clear the same instances.
     */
    public static List<GiftpackDetail.GiftTypePricesDTO> pricesDTOList = new ArrayList<>();
    public static List<JMGoods> jmGoodsList = new ArrayList<>();
    public static Integer addrid;//选中的地址id
    public static String shopname; //店铺名称
    public static Integer shopid; //店铺id
    public static Integer packid; //礼包id
    public static String deliveryType;//配送方式
    public static List<GoodsPack> chooseItemsDTOS = new ArrayList<>();//购买的礼包所有商品
    public static List<GoodsPack> submitData = new ArrayList<>();//购买的礼包中需要提交的商品
    public static String zitiTime;//自提时间
    public static Double shipping;
    /**
     * 选中的礼包index
     */
    public static Integer selsetedlibaoIndex;
    /**
     * 是否是乐园的礼包
     */
    public static boolean isLibaoShop=false;
    public static String addrname;
    /**
     * 竞买礼包的收货地址
     */
    public static Integer jmAddrid;
}
