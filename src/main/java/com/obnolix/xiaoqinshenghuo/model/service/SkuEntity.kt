/*
 * Pairs a count, num, with the server_sub_id and sku_id naming one SKU.
 */
package com.obnolix.xiaoqinshenghuo.model.service

data class SkuEntity(val num: Int, val server_sub_id: Int, val sku_id: Int)
