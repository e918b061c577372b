package com.obnolix.xiaoqinshenghuo.model.pay;

/**
 * 支付宝支付结果
 */
public class PayResult {
}
