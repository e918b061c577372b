package com.obnolix.xiaoqinshenghuo.coupon.model;

/**
 * 大礼包内容
 */
public class BigpackContent {
}
