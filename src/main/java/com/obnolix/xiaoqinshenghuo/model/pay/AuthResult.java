package com.obnolix.xiaoqinshenghuo.model.pay;

/**
 * 支付宝授权结果
 */
public class AuthResult {
}
