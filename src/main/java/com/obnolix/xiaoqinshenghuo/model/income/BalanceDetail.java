package com.obnolix.xiaoqinshenghuo.model.income;

/**
 * 余额明细
 */
public class BalanceDetail {
}
