package com.obnolix.xiaoqinshenghuo.model.jpush;

/**
 * 推送注册返回
 */
public class JPushRegistrtionModel {
}
