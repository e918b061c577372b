/*
 * Mutable data class that groups a count, a score and a list of comment entities.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter

import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity

data class GoodsComment(var num: Int, var score: Double, var comments: List<GoodsCommentEntity>)
