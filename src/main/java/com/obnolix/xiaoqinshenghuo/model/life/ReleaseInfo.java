package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 发布返回
 */
public class ReleaseInfo {
}
