package com.obnolix.xiaoqinshenghuo.ordering.model;

/**
 * 收藏分类
 */
public class CollectCategory {
}
