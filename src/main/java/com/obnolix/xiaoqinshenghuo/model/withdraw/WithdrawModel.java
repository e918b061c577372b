package com.obnolix.xiaoqinshenghuo.model.withdraw;

/**
 * 提现返回
 */
public class WithdrawModel {
}
