package com.obnolix.xiaoqinshenghuo.model.life;

/**
 * 发现分类
 */
public class DiscoverTypeInfo {
}
