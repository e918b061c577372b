package com.obnolix.xiaoqinshenghuo.model.goods;

/**
 * 商品
 */
public class GoodsModel {
}
