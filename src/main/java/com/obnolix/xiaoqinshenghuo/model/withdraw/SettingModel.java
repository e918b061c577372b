package com.obnolix.xiaoqinshenghuo.model.withdraw;

/**
 * 提现设置
 */
public class SettingModel {
}
