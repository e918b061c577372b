/*
 * Holds shared ordering state in public static fields that any class can read or overwrite. Values
 * persist for the whole process until reassigned. Only selectDelivertTimes starts non-null.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

public class OrderingStants {
    //首页点餐，当前选中的餐桌位置
    public static Integer table_position;
    /**
     * Set by the ordering page's QR scan from the tableNum query parameter; it is null if the
     * scanned code lacks that parameter.
     */
    public static String table_name;
    //当前选中的优惠券id
    public static String coupon_id;
    //当前选中的优惠券名称
    public static String coupon_name;

    //购物车列表之优惠券选中的位置
    public static Integer coupon_position;
    //购物车列表之商品类型选中的位置
    public static Integer goods_type;

    //选中的配送类型
    public static Integer GOODS_DELIVERY_TYPE;
    public static String GOODS_DELIVERT_STYPE;
    //选中的优惠券位置
    public static Integer GOODS_COUPON_POSITION;
    //是否已经选择过配送方式
    public static Integer selectDelivertTimes = 0;
    public static Integer YP_STYLE;
    //当前选中的商品类型位置
    public static Integer GOODS_TYPE_POSITION;
    //默认地址id
    public static Integer defaultAdderessId;
    public static String defaultAdderessName;
    //扫码进来，标记
    public static String isScanOrdering_tableNum;
}
