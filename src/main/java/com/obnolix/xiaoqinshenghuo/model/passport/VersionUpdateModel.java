package com.obnolix.xiaoqinshenghuo.model.passport;

/**
 * 版本更新信息
 */
public class VersionUpdateModel {
}
